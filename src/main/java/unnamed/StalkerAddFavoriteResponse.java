package unnamed;

/** The portal's reply to vod set_fav. */
public final class StalkerAddFavoriteResponse extends StalkerResponse<Boolean> {
}
