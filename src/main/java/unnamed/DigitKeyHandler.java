/*
 * Reacts to a number key in the guide list by showing the search input with that digit in it,
 * placing the cursor after the digit and focusing the input, so that further digits extend the
 * query.
 */
package unnamed;

import android.view.View;

import io.reactivex.functions.Consumer;

final class DigitKeyHandler implements Consumer {
    private final EpgFragment owner;

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void accept(Object o) {
        final EpgFragment fragment = owner;
        final Character n = (Character) o;

        fragment.binding.searchInput.setVisibility(View.VISIBLE);
        fragment.binding.searchInput.setText(String.valueOf(n));
        // Index 1 is just past the single character written above.
        fragment.binding.searchInput.setSelection(1);
        fragment.binding.searchInput.requestFocus();
    }

    DigitKeyHandler(EpgFragment owner) {
        this.owner = owner;
    }
}
