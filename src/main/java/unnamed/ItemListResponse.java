/*
 * Reply whose result list holds plain items, each with an integer id and a name.
 */
package unnamed;

public final class ItemListResponse extends ApiResponse<ItemListResponse.ItemEntry> {
    public final class ItemEntry {
        @aqv
        @aqx(a = "id")
        public Integer id;

        @aqv
        @aqx(a = "name")
        public String name;
    }
}
