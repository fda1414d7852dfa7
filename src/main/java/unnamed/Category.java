package unnamed;

/** A channel category (genre); those with parent id 0 are top-level. */
public class Category {
    public long id;
    public long parentId;
    public String name = "";

    public Category() {
    }

    public Category(long id, long parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public long getParentId() {
        return parentId;
    }
}
