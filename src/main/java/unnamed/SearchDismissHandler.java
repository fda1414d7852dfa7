package unnamed;

import android.view.View;

/** Hides the search box and gives the focus back to the channel rows. */
final class SearchDismissHandler implements Runnable {
    private final EpgFragment owner;

    SearchDismissHandler(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.binding.searchInput.setText("");
        owner.binding.searchInput.setVisibility(View.GONE);
        owner.binding.epgList.requestFocus();
    }
}
