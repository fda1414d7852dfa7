package unnamed;

/** The portal's reply to get_all_program_for_ch. */
public final class StalkerFullEpgResponse extends StalkerResponse<java.util.List<StalkerResponse.Program>> {
}
