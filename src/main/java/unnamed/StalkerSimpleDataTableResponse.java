package unnamed;

/** The portal's reply to get_simple_data_table: a page of programmes. */
public final class StalkerSimpleDataTableResponse extends StalkerResponse<StalkerResponse.Page<StalkerResponse.Program>> {
}
