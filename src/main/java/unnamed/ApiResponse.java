/*
 * Common reply shape: an error description, an error code and a typed list of results, each read
 * from the key named in @aqx.
 */
package unnamed;

import java.util.List;

public class ApiResponse<T> {
    @aqv
    @aqx(a = "error_description")
    public String errorDescription;

    @aqv
    @aqx(a = "error_code")
    public Integer errorCode;

    @aqv
    @aqx(a = "response_object")
    public List<T> responseObject = null;
}
