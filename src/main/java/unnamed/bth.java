package unnamed;

/** TulixEpgProvider's lambda: after the logout call, the result of the base logout. */
final class bth implements fcr<Object, Integer> {
    private final Integer result;

    bth(Integer result) {
        this.result = result;
    }

    @Override
    public final Integer a(Object reply) throws Exception {
        return TulixEpgProvider.identity(result);
    }
}
