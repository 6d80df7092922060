/*
 * Clears the selection in a CountryAdapter's list. Invoked with no arguments, it walks the
 * countries in order, and for each one marked selected it unmarks it and notifies the adapter of
 * that single position, so only changed rows rebind.
 */
package country;

import java.util.Iterator;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final CountryAdapter adapter;

    @Override
    public Unit invoke() {
        Iterable<CountryModel> countries = this.adapter.countries;
        int index = 0;
        Iterator<CountryModel> iterator = countries.iterator();

        while (iterator.hasNext()) {
            CountryModel country = iterator.next();
            int itemIndex = index++;
            // A negative index means the counter wrapped past Integer.MAX_VALUE;
            // throwIndexOverflow raises an error instead of notifying a bad position.
            if (itemIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            if (country.selected) {
                country.selected = false;
                this.adapter.notifyItemChanged(itemIndex);
            }
        }

        return Unit.INSTANCE;
    }

    public ClearSelectionAction(CountryAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }
}
