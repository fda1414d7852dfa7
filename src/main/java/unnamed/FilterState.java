package unnamed;

/** The guide's filter shared between pages (made once by the App component). */
public final class FilterState {
}
