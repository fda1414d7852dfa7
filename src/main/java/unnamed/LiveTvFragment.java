package unnamed;

/**
 * Page 14, live TV: Back goes to the dashboard (page 9).
 */
public final class LiveTvFragment extends PageFragment {
    public void goBack() {
        ((OverlayController) getActivity()).showPage(9);
    }
}
