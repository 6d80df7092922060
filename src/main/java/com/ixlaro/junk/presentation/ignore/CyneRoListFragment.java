/*
 * Shows a list of apps in a RecyclerView and, when it receives the done id, sends the package
 * names of the selected apps to the view model's ignore-list updater before leaving the screen.
 * The view model, adapter and view binding are each created lazily through the factory classes of
 * this package, so none of them is built until it is first read. onViewCreated connects the list
 * to the adapter and starts observing the view model's UI state. onBannerSizeChanged reads that
 * same state to find which apps are selected.
 */
package com.ixlaro.junk.presentation.ignore;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.StateObserver;
import kotlin.Lazy;
import app.di.factories.AppModel;
import app.model2.BaseFragment;
import app.ui.ProgressListBinding;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.navigation.fragment.NavHostFragment;

import fast.safe.guard.vpn.R;

import cynero.CyneRoAdapter;
import cynero.CyneRoListViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import lazyinit.LazyUtils;

import kotlin.reflect.KProperty;

import runtime.KClassesKt;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class CyneRoListFragment extends BaseFragment {
    /**
     * Holds a CyneRoListViewModel, resolved on its first getValue through ViewModelFactory, which
     * gets this fragment as store owner from OwnerStoreProvider.
     */
    public final Lazy viewModel;
    /**
     * Holds a CyneRoAdapter built on first read by IgnoreAdapterFactory; onViewCreated sets that
     * instance on the RecyclerView.
     */
    public final Lazy adapter$delegate;
    /**
     * Builds the binding from requireView() through IgnoreBindingFactory, so it can only be read
     * while the fragment's view exists.
     */
    public final LifecycleViewBindingProperty binding$delegate;
    /**
     * Holds a single entry, which is passed with every read of the binding delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    // property reference handed to the view-binding delegate
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(CyneRoListFragment.class, "binding", "getBinding()Lcom/ixlaro/junk/databinding/FragmentCyneRoListBinding;", 0);
        Objects.requireNonNull(KClassesKt.factory);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public CyneRoListFragment() {
        super(R.layout.fragment_junk_ignore_list);
        // The store owner comes from OwnerStoreProvider, so the view model is looked up against
        // this fragment.
        this.viewModel = LazyUtils.lazy(3, new ViewModelFactory(this, new OwnerStoreProvider(this)));
        this.adapter$delegate = (Lazy) LazyUtils.lazy(IgnoreAdapterFactory.INSTANCE);
        // the view-binding defaults are read but not used
        kotlin.jvm.functions.Function1 defaults = UtilsKt.getEMPTY_VB_CALLBACK();
        kotlin.jvm.functions.Function1 defaultsAgain = UtilsKt.getEMPTY_VB_CALLBACK();
        this.binding$delegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new IgnoreBindingFactory());
    }

    public final ProgressListBinding getBinding() {
        // Throws from IgnoreBindingFactory if the view lacks one of the required child ids.
        return (ProgressListBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @SuppressWarnings("unchecked")
    public final Lazy<CyneRoAdapter> getAdapter() {
        return (Lazy<CyneRoAdapter>) this.adapter$delegate;
    }

    @Override
    public Integer getAdContainerId() {
        // The value is a menu resource id, boxed as an Integer that is never null here.
        return Integer.valueOf(R.menu.menu_junk_ignore_list);
    }

    @Override
    public void onBannerSizeChanged(int id) {
        Iterable apps;
        // Any id other than the done id does nothing, not even navigation.
        if (id == R.id.cyneRoListDone) {
            final CyneRoListViewModel ignoreListViewModel = (CyneRoListViewModel) this.viewModel.getValue();
            Object value = ignoreListViewModel.uiState.getValue();
            // Any state other than Data leaves data null, so the ignore list is not updated,
            // though the pop below still runs.
            CyneRoListViewModel.UiState.Data data = value instanceof CyneRoListViewModel.UiState.Data ? (CyneRoListViewModel.UiState.Data) value : null;
            if (data != null && (apps = data.apps) != null) {
                // The filter keeps the state's order: apps A (selected), B (not selected) and C
                // (selected) give [A, C].
                ArrayList selectedApps = new ArrayList();
                for (Object obj : apps) {
                    if (((AppModel) obj).selected) {
                        selectedApps.add(obj);
                    }
                }
                // collectionSizeOrDefault returns the size of a Collection and 10 only for other
                // iterables, so the capacity here equals the selected count.
                ArrayList packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedApps, 10));
                Iterator iterator = selectedApps.iterator();
                while (iterator.hasNext()) {
                    // Maps [A, C] to their two package names, in the same order.
                    packageNames.add(((AppModel) iterator.next()).packageName);
                }
                // An empty list is still sent when no app is selected.
                ignoreListViewModel.updateIgnoreList.invoke(packageNames);
            }
            // Pops the back stack whether or not an update was sent.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ProgressListBinding binding = (ProgressListBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
        RecyclerView recyclerView = binding.recyclerView;
        // Without a layout manager RecyclerView lays out no rows; LinearLayoutManager(context)
        // gives a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The first view creation builds the adapter; a recreated view gets the same instance,
        // because the lazy holder belongs to the fragment.
        binding.recyclerView.setAdapter((CyneRoAdapter) this.adapter$delegate.getValue());
        ((CyneRoListViewModel) this.viewModel.getValue()).uiState.observe(getViewLifecycleOwner(), new StateObserver(this, 16));
    }
}
