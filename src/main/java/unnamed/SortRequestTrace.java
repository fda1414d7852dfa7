package unnamed;

/** Passes each sort request on unchanged (a trace point). */
enum SortRequestTrace implements fcq<Object> {
    INSTANCE;

    @Override
    public void a(Object o) {
    }
}
