/*
 * Lists apps in a vertical RecyclerView and, when the done item is chosen, saves the package names
 * of the selected apps as the ignore list and pops back. The binding, the view model and the
 * adapter are each created lazily on first access. onViewCreated attaches the adapter and observes
 * the view model's uiState for the view's lifetime. The done handler reads that same uiState, so
 * apps are saved only if the state holds loaded Data at that moment.
 */
package com.ixlaro.ram.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.FragmentEventObserver;

import app.model2.BaseFragment;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.navigation.fragment.NavHostFragment;

import databinding.RamIgnoreListBinding;

import fast.safe.guard.vpn.R;

import app.ram.ignorelist.AppListAdapter;
import app.ram.ignorelist.AppModel;
import app.ram.ignorelist.RamIgnoreListViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import util.LazyUtils;

public final class RamIgnoreListFragment extends BaseFragment {

    /**
     * Holds the KProperty for "binding"; getBinding passes it to the delegate's getValue.
     */
    public static final KProperty<Object>[] delegates;
    /**
     * The binding is built from the fragment's view through BindingFactory, so getBinding is valid
     * only while that view exists.
     */
    public final LifecycleViewBindingProperty binding$delegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    public final Lazy viewModel$delegate;
    public final Lazy adapter$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(RamIgnoreListFragment.class, "binding",
                "getBinding()Lcom/ixlaro/ram/databinding/FragmentRamIgnoreListBinding;", 0);
        Objects.requireNonNull(Reflection.property1(bindingProperty));
        properties[0] = bindingProperty;
        delegates = properties;
    }

    public RamIgnoreListFragment() {
        super(R.layout.fragment_ram_ignore_list);
        // The view model is looked up through ViewModelFactory, with this fragment as the source
        // of its owner, and only when first read.
        this.viewModel$delegate = LazyUtils.lazy(3, new ViewModelFactory(this, new ViewModelOwnerFactory(this)));
        // The adapter is created once on first access and reused each time the view is recreated.
        this.adapter$delegate = (Lazy) LazyUtils.synchronizedLazy(AdapterFactory.INSTANCE);
    }

    public final RamIgnoreListBinding getBinding() {
        return (RamIgnoreListBinding) this.binding$delegate.getValue(this, delegates[0]);
    }

    @Override
    public final Integer getAdContainerId() {
        return R.menu.menu_ram_ignore_list;
    }

    @Override
    public final void onBannerSizeChanged(int itemId) {
        int doneId = R.id.ramIgnoreListDone;
        // Any other item ID does nothing, not even the pop below.
        if (itemId == doneId) {
            RamIgnoreListViewModel ramIgnoreListViewModel = (RamIgnoreListViewModel) this.viewModel$delegate.getValue();
            Object state = ramIgnoreListViewModel.uiState.getValue();
            // Any state that is not Data yields null, so nothing is saved, but the screen is still
            // popped.
            RamIgnoreListViewModel.UiState.Data success = state instanceof RamIgnoreListViewModel.UiState.Data
                    ? (RamIgnoreListViewModel.UiState.Data) state : null;
            if (success != null) {
                Iterable items = success.getData();
                if (items != null) {
                    // Keeps only the selected items; three apps with one selected pass one package
                    // name on, and none selected passes an empty list.
                    ArrayList selectedApps = new ArrayList<>();
                    for (Object item : items) {
                        if (((AppModel) item).selected) {
                            selectedApps.add(item);
                        }
                    }

                    // Sized to the number of selected apps, since the source is an ArrayList and
                    // so a Collection.
                    ArrayList<String> packageNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedApps, 10));
                    for (AppModel appModel : (ArrayList<AppModel>) selectedApps) {
                        packageNames.add(appModel.packageName);
                    }

                    ramIgnoreListViewModel.updateIgnoreListUseCase.invoke(packageNames);
                }

            }

            // Runs for every done press, whether or not the ignore list was saved.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        final RecyclerView recyclerView = getBinding().recyclerView;

        // Throws IllegalStateException if the fragment is not attached to a context.
        requireContext();

        // Orientation 1 with reverse false gives a top-to-bottom vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // The uiState observer that follows uses the view lifecycle owner, so it stops at
        // onDestroyView and is added again with the next view.
        getBinding().recyclerView.setAdapter((AppListAdapter) this.adapter$delegate.getValue());
        ((RamIgnoreListViewModel) this.viewModel$delegate.getValue()).uiState.observe(getViewLifecycleOwner(), new FragmentEventObserver(this, 25));
    }

}
