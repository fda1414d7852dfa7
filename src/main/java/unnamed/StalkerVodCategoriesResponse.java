package unnamed;

/** The portal's reply to vod get_categories. */
public final class StalkerVodCategoriesResponse extends StalkerResponse<java.util.List<StalkerResponse.Genre>> {
}
