/*
 * Reply whose result list holds category entries, each with a string id and a name.
 */
package unnamed;

public final class CategoryListResponse extends ApiResponse<CategoryListResponse.CategoryEntry> {
    public final class CategoryEntry {
        @aqv
        @aqx(a = "id")
        public String id;

        @aqv
        @aqx(a = "name")
        public String name;
    }
}
