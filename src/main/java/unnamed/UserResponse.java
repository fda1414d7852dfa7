/*
 * Reply whose result list holds user profile data: first name, last name and email.
 */
package unnamed;

public final class UserResponse extends ApiResponse<UserResponse.UserData> {
    public static final class UserData {
        @aqv
        @aqx(a = "lastname")
        public String lastName;

        @aqv
        @aqx(a = "email")
        public String email;

        @aqv
        @aqx(a = "firstname")
        public String firstName;
    }
}
