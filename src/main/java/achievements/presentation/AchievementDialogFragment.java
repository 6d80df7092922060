/*
 * Shows a single achievement as a full-screen dialog. The constructor supplies the layout and a
 * lifecycle-bound binding delegate built with AchievementBinder, onCreate sets the dialog style,
 * and onViewCreated fills the views from the arguments Bundle. Close and share clicks go to
 * ClickListener and FragmentClickListener, both with action 0. The share handler reads the static
 * viewModelLazy to build its text. Koin access uses the KoinComponent default implementation.
 */
package achievements.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Lazy;
import app.model2.AppConfig;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.ixlaro.achievements.databinding.AchievementLayoutBinding;
import com.ixlaro.customview.achievementicon.AchievementIcon;

import fast.safe.guard.vpn.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import lazyinit.LazyInitializer;

import lazyutil.LazyUtils;

import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

public final class AchievementDialogFragment extends DialogFragment implements KoinComponent {

    /**
     * Holds the KProperty for "binding" that bindingDelegate.getValue expects as its second
     * argument. Index 0 is the only entry.
     */
    public static final KProperty<Object>[] delegateProperties;

    static {
        // The descriptor string names getBinding() and its return type, AchievementLayoutBinding,
        // which must match the type the delegate produces.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(AchievementDialogFragment.class,
                "binding",
                "getBinding()" +
                        "Lcom/ixlaro/achievements/databinding/AchievementLayoutBinding;", 0);
        Objects.requireNonNull(Reflection.property1(bindingProperty));
        delegateProperties = new KProperty[]{bindingProperty};
    }

    public static final Companion Companion = new Companion();
    /**
     * This field is static, so every dialog instance shares one lazy AppConfig. It is created when
     * the class loads, and its initializer runs on the first getValue call.
     */
    public static final Lazy<AppConfig> viewModelLazy = LazyUtils.lazy(1, new LazyInitializer(null, null));

    public final LifecycleViewBindingProperty<AchievementDialogFragment, AchievementLayoutBinding> bindingDelegate;

    public AchievementDialogFragment() {
        super(R.layout.achievement_layout);
        // The binding is built from the fragment's view, so the delegate can only be read between
        // onViewCreated and the destruction of the view.
        bindingDelegate = (LifecycleViewBindingProperty<AchievementDialogFragment, AchievementLayoutBinding>) FragmentViewBindings.viewBindingFragment(this, new AchievementBinder());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Read once here. Every later view access in this method goes through this local binding.
        AchievementLayoutBinding binding = bindingDelegate.getValue(this, delegateProperties[0]);

        binding.closeIcon.setOnClickListener(new ClickListener(this, 0));

        AchievementIcon achievementIcon = binding.icon;
        Bundle arguments = getArguments();
        // When no arguments are set, the count defaults to 0.
        achievementIcon.setCount(arguments == null ? 0 : arguments.getInt("current count"));

        Bundle arguments1 = getArguments();
        if (arguments1 != null) {
            binding.messageText.setText(arguments1.getString("message"));
            binding.titleText.setText(arguments1.getString("title"));

            // getInt returns 0 for an absent key. A 0 therefore leaves the icon's default image
            // and default achievement state unchanged.
            int icon = arguments1.getInt("achievement icon");
            if (icon != 0) {
                binding.icon.setIcon(icon);
            }

            int level = arguments1.getInt("current level");
            if (level != 0) {
                // getBoolean returns false when "future level" is absent.
                binding.icon.setAchievement(level, arguments1.getBoolean("future level"));
            }

            String message = arguments1.getString("message");
            // Null and "" both count as empty. In either case the share button is hidden; 8 is
            // View.GONE.
            boolean messageIsNullOrEmpty = message == null ? true : message.length() == 0 ? true : false;

            if (messageIsNullOrEmpty == true) {
                binding.shareButton.setVisibility(8);
            }
        }
        // The share listener is attached even when the button was hidden above.
        binding.shareButton.setOnClickListener(new FragmentClickListener(this, 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before the dialog is built, so the full-screen style applies to the
        // dialog's window.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog_Achievement);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class Companion {
    }
}
