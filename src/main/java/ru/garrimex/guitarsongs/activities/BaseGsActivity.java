package ru.garrimex.guitarsongs.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.List;
import java.util.Set;

import ru.garrimex.guitarsongs.R;

import unnamed.AdsConsentDialog;
import unnamed.ConfirmDialogFragment;
import unnamed.BasePresenter;
import unnamed.DialogTagListener;
import unnamed.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MainScreenController;
import unnamed.MessageDialog;
import unnamed.PrivacyPolicy;
import unnamed.PrivacyPolicyDialogFragment;
import unnamed.ProgressView;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.PurchasableScreen;
import kotlin.jvm.internal.Reflection;
import unnamed.MenuAction;
import unnamed.SingleChoiceDialogFragment;
import unnamed.TaskServiceInteractor;
import unnamed.ArgumentsHelper;

/**
 * Screen base: routes dialogs, back, up and key events to the current presenter, and attaches to
 * the router for the lifetime of the activity.
 */
public abstract class BaseGsActivity extends BaseActivity
        implements PurchasableScreen,
                   ProgressView {

    /**
     * Index 0 is billingInteractor and index 1 is taskServiceInteractor; getTaskServiceInteractor2
     * reads index 1.
     */
    static final KProperty[] propertyDelegates2;
    private final Lazy taskServiceInteractor;

    /**
     * Prefers the action bar title and falls back to the activity title when there is no action
     * bar or its title is null.
     */
    public final CharSequence getActionBarTitle() {
        ActionBar supportActionBar = this.getSupportActionBar();
        CharSequence title;
        if (supportActionBar != null) {
            title = supportActionBar.getTitle();
            if (title != null) {
                return title;
            }
        }
        title = this.getTitle();
        return title;
    }


    protected void applyTheme() {
        ArgumentsHelper.applyDesign(this, getAppPreferences2().getDesign());
    }

    /**
     * Throws if called before onCreate has built the module.
     */
    public final MainScreenController getAppModule() {
        MainScreenController module = this.appModule;
        if (module == null) {
            Intrinsics.throwUninitializedPropertyAccessException("module");
            throw null;
        } else
            return module;
    }

    protected final BasePresenter getUiEventHandler() {
        return uiEventHandler;
    }

    protected final TaskServiceInteractor getTaskServiceInteractor2() {
        Lazy that = this.taskServiceInteractor;
        KProperty property = propertyDelegates2[1];
        return (TaskServiceInteractor) that.getValue();
    }

    @Override
    public void showPolicyDialog(String tag, PrivacyPolicy.AcceptedPolicy needToAcceptPolicy, Set<PrivacyPolicy.AcceptedPolicy> acceptedPolicies) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(needToAcceptPolicy, "needToAcceptPolicy");
        Intrinsics.checkParameterIsNotNull(acceptedPolicies, "acceptedPolicies");
        // The presenter is told about the dialog only if one is set; the dialog is shown either
        // way.
        AdsConsentDialog dialog = AdsConsentDialog.FACTORY.create(needToAcceptPolicy, acceptedPolicies);
        dialog.show(getSupportFragmentManager(), tag);
        BasePresenter presener = this.uiEventHandler;
        if (presener != null) {
            presener.onDialogTag(tag, dialog);
        }
    }

    @Override
    public void showPrivacyPolicyDialog(String tag, PrivacyPolicy needToAcceptPolicy) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(needToAcceptPolicy, "needToAcceptPolicy");
        PrivacyPolicyDialogFragment dialog = PrivacyPolicyDialogFragment.factory.newInstance(needToAcceptPolicy);
        dialog.show(getSupportFragmentManager(), tag);
        BasePresenter presener = this.uiEventHandler;
        if (presener != null) {
            presener.onDialogTag(tag, dialog);
        }
    }

    protected final void setUiEventHandler(BasePresenter presenter) {
        this.uiEventHandler = presenter;
    }

    @Override
    public void showMessageDialog(String tag, DialogTagListener delegate, String message, boolean isCritical) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        Intrinsics.checkParameterIsNotNull(message, "message");
        MessageDialog dialog = MessageDialog.newInstance(message, isCritical);
        dialog.show(getSupportFragmentManager(), tag);

        // Unlike the other dialogs, this one reports to the given delegate and not to the
        // presenter.
        delegate.onDialogTag(tag, dialog);
    }

    @Override
    public void showConfirmDialog(String tag, String title, String message,
                                  String positiveText, String negativeText, String cancelText,
                                  boolean actionNeed) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Companion.newInstance(title, message, positiveText, negativeText, cancelText, actionNeed);
        dialog.show(getSupportFragmentManager(), tag);
        BasePresenter presener = this.uiEventHandler;
        if (presener != null) {
            presener.onDialogTag(tag, dialog);
        }
    }

    @Override
    public void showSingleChoiceDialog(String tag, String title,
                                       List<String> listNames,
                                       int selectedIndex,
                                       String emptySelection) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(listNames, "listNames");
        SingleChoiceDialogFragment dialog = SingleChoiceDialogFragment.Companion
                .newInstance(title, listNames, selectedIndex, emptySelection);
        dialog.show(getSupportFragmentManager(), tag);
        BasePresenter presener = uiEventHandler;

        if (presener != null) {
            presener.onDialogTag(tag, dialog);
        }
    }

    private View progressView;

    @Override
    public void setRefreshing(boolean on) {
        if (progressView != null) {
            progressView.setVisibility(on ? View.VISIBLE : View.INVISIBLE);
        }
    }

    static {
        KProperty[] properties;
        properties = new KProperty[2];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseGsActivity.class), "billingInteractor", "getBillingInteractor()Lru/garrimex/guitarsongs/screens/delegates/BillingInteractor;");
        Reflection.property1(propertyReference);
        properties[0] = propertyReference;
        propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseGsActivity.class), "taskServiceInteractor", "getTaskServiceInteractor()Lru/garrimex/guitarsongs/core/screens/interactors/ITaskServiceInteractor;");
        Reflection.property1(propertyReference);
        properties[1] = propertyReference;
        propertyDelegates2 = properties;
    }

    public BaseGsActivity() {
        super();
        // The billing lazy value is created but not stored in a field.
        LazyKt.lazy(BillingInteractorFactory.INSTANCE);
        this.taskServiceInteractor = LazyKt.lazy(TaskServiceFactory.INSTANCE);
    }

    public MainScreenController appModule;
    private BasePresenter uiEventHandler;

    private Toolbar toolbar;

    @Override
    public void onBackPressed() {
        boolean handled;
        if (this.uiEventHandler != null) {
            BasePresenter presenter = this.uiEventHandler;

            // The presenter gets the first chance to handle back; the router goes back only when
            // there is no presenter or it declines.
            handled = presenter.handleAction(MenuAction.Back);
        } else {
            handled = false;
        }

        if (!handled) {
            MainScreenController module = this.appModule;
            if (module == null) {
                Intrinsics.throwUninitializedPropertyAccessException("module");
                throw null;
            }

            module.getMainRouter().goBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate so that views created from here on use
        // it.
        applyTheme();

        super.onCreate(savedInstanceState);
        // The module is created after super.onCreate, and the router is attached at once;
        // onDestroy, onResume and back rely on it being set.
        this.appModule = ArgumentsHelper.createModule(this);

        MainScreenController module = this.appModule;
        if (module == null) {
            Intrinsics.throwUninitializedPropertyAccessException("module");
            throw null;
        }

        module.getMainRouter().attachScreen(this);
    }

    @Override
    protected void onDestroy() {
        // Detach requires that the module was built, so it throws if onCreate did not get that
        // far.
        super.onDestroy();
        MainScreenController module = this.appModule;
        if (module == null) {
            Intrinsics.throwUninitializedPropertyAccessException("module");
            throw null;
        }

        module.getMainRouter().detachScreen(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BasePresenter presenter = this.uiEventHandler;
        // With no presenter the key counts as unhandled and goes to the default handling.
        boolean notHandled = presenter != null ? !presenter.handleKeyDown(keyCode) : true;
        boolean result;
        if (notHandled) {
            result = super.onKeyDown(keyCode, event);
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        BasePresenter presenter = this.uiEventHandler;
        boolean notHandled = presenter != null ? !presenter.handleKeyUp(keyCode) : true;
        boolean result;
        if (notHandled) {
            result = super.onKeyUp(keyCode, event);
        } else {
            result = true;
        }

        return result;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The progress view is optional in a layout; without it setRefreshing does nothing.
        this.progressView = this.findViewById(R.id.progressView);
        View progress = this.progressView;
        if (progress != null) {
            progress.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    BasePresenter presenter = getUiEventHandler();
                    if (presenter != null) {
                        presenter.handleAction(MenuAction.ShowSyncTaskProgress);
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainScreenController module = this.appModule;
        if (module == null) {
            Intrinsics.throwUninitializedPropertyAccessException("module");
            throw null;
        }

        module.getMainRouter().attachScreen(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        boolean handled;
        if (this.uiEventHandler != null) {
            BasePresenter presenter = this.uiEventHandler;

            handled = presenter.handleAction(MenuAction.NavigationUp);
        } else {
            handled = false;
        }

        if (!handled) {
            MainScreenController module = this.appModule;
            if (module == null) {
                Intrinsics.throwUninitializedPropertyAccessException("module");
                throw null;
            }

            module.getMainRouter().goBack();
        }

        // Always reports the up navigation as handled, whether the presenter or the router dealt
        // with it.
        return true;

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Looking up the toolbar right after inflation means every layout that has a toolbar id
        // gets it as the action bar.
        this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        Toolbar toolbarView = this.toolbar;
        if (toolbarView != null) {
            this.setSupportActionBar(toolbarView);
        }

        // From API 21 on the separate header shadow view is hidden.
        if (Build.VERSION.SDK_INT >= 21) {
            View headerShadow = this.findViewById(R.id.headerShadow);
            if (headerShadow != null) {
                headerShadow.setVisibility(View.GONE);
            }
        }

    }
}
