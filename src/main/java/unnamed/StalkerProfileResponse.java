package unnamed;

/** The portal's reply to get_profile. */
public final class StalkerProfileResponse extends StalkerResponse<StalkerResponse.Profile> {
}
