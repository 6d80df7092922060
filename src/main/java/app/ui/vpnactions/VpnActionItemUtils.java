/*
 * Helpers for the action-item details screen. updateItems turns references, plus the entries still
 * loading, into VpnActionItemUi rows for the references list. animateAlpha runs a timed fade with
 * a completion callback, which ObserverDispatcher and the fade actions chain. ActionStateIndices
 * maps loading codes to a message choice.
 */
package app.ui.vpnactions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.vpn.catalog.AppGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import com.ixlaro.vpn.databinding.FragmentVpnActionItemDetailsBinding;

import kotlin.Unit;

public final class VpnActionItemUtils {

    public static final class ActionStateIndices {
        public static final int[] indices;

        static {
            int[] iArr = new int[t.g_2.c(2).length];
            // Slots 0 and 1 hold 1 and 2, which ObserverDispatcher turns into the activating and
            // deactivating messages; unset slots stay 0 and select no message.
            iArr[0] = 1;
            iArr[1] = 2;
            indices = iArr;
        }
    }

    // Marks each reference as loading when an entry with the same name is among the loadings.
    public static final void updateItems(FragmentVpnActionItemDetailsBinding vpnActionDetailsBinding, List<? extends AppGroup.AppGroupEntry> list, List<? extends AppGroup.AppGroupEntry> list2) {
        // If the references list has no adapter, or one of another type, the rows are built but
        // never submitted.
        RecyclerView.Adapter adapter = vpnActionDetailsBinding.fragmentVpnActionItemDetailsReferences.getAdapter();
        ListAdapter referencesAdapter;
        if (adapter instanceof VpnActionItemReferencesAdapter) {
            referencesAdapter = (VpnActionItemReferencesAdapter) adapter;
        } else {
            referencesAdapter = null;
        }
        ArrayList arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator<? extends AppGroup.AppGroupEntry> it = list2.iterator();
        while (it.hasNext()) {
            arrayList2.add(it.next().getName());
        }
        ArrayList arrayList3 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AppGroup.AppGroupEntry appGroupEntry : list) {
            // Matching by name uses list contains, so the cost grows as references times loadings;
            // for example, references A and B with loading B give rows (A, false) and (B, true).
            boolean contains = arrayList2.contains(appGroupEntry.getName());
            arrayList3.add(new VpnActionItemUi(appGroupEntry, contains));
        }
        if (referencesAdapter != null) {
            referencesAdapter.submitList(arrayList3);
        }
    }

    public static final void animateAlpha(View view, float f10, Function0<Unit> function0) {
        // Uses a fixed one-second duration; the callback runs when the fade completes.
        view.animate().alpha(f10).setDuration(1000L).withEndAction(function0::invoke).start();
    }
}
