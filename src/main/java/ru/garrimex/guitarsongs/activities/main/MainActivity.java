/*
 * Hosts the main screen with a start-edge navigation drawer and serves as the side-panel view.
 * onCreate builds the drawer: a RecyclerView fed by ChordAdapter, whose item clicks go to
 * sidepanelPresenter.onMenuItemClicked, plus an ActionBarDrawerToggle tied to the home button.
 * Through SidePanelView it lets callers fill the list, mark an item and close the drawer, while
 * dialogs, refresh and quit requests go to whatever presenter getUiEventHandler returns, which may
 * be null. The drawer fields are set only in onCreate, so every drawer method assumes it has
 * already run.
 */
package ru.garrimex.guitarsongs.activities.main;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.R;
import ru.garrimex.guitarsongs.activities.FragmentHostActivity;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;

import unnamed.AdScreen;
import unnamed.BasePresenter;
import unnamed.ChordAdapter;
import unnamed.DrawerItem;
import unnamed.FeedbackDialog;
import unnamed.HiddenAuthorsContract;
import unnamed.BackPressListener;
import unnamed.MenuAction;
import unnamed.MainMenuPresenter;
import unnamed.NewsDialogFragment;
import unnamed.NewsItem;
import unnamed.PathFragment;
import unnamed.ScreenType;
import unnamed.SidePanelItem;
import unnamed.SidePanelItemMapper;
import unnamed.SidePanelView;
import unnamed.UiExtensionsKt;

public final class MainActivity extends FragmentHostActivity implements AdScreen, SidePanelView, HiddenAuthorsContract,
        PreferenceFragmentCompat.OnPreferenceStartScreenCallback {
    /**
     * Taken from the app module in onCreate; the drawer click observer reads it on each click.
     */
    private MainMenuPresenter sidepanelPresenter;

    /**
     * The toggle stays in step with the drawer only because onConfigurationChanged, onPostCreate
     * and onOptionsItemSelected forward to it.
     */
    @NonNull
    private ActionBarDrawerToggle drawerToggle;
    @NonNull
    private DrawerLayout drawerLayout;
    @NonNull
    private ChordAdapter drawerAdapter;

    /**
     * True for anything that is not a PathFragment, including null, since instanceof is false for
     * null.
     */
    private boolean isNotHomeFragment(Fragment fragment) {
        return !(fragment instanceof PathFragment);
    }

    /**
     * Returns true while the START-edge drawer is open; onBackPressed and onSupportNavigateUp
     * branch on it.
     */
    private boolean getMainPresenter() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    private void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void setDrawerItemChecked(int id, boolean checked) {
        // Unchecking clears the whole selection with -1 rather than only that id, so
        // setDrawerItemChecked(5, false) also clears item 3 if 3 was marked.
        if(checked) {
            drawerAdapter.markSelected(id);
        } else {
            drawerAdapter.markSelected(-1);
        }
    }

    @Override
    public void showFileResult(@NonNull NewsItem newsItem, @NonNull String tag) {
        final NewsDialogFragment dialog = NewsDialogFragment.factory.newInstance(newsItem);
        // The same tag and dialog are then handed to the current presenter, if there is one.
        dialog.show(getSupportFragmentManager(), tag);
        BasePresenter presenter = getUiEventHandler();
        if (presenter != null) presenter.onDialogTag(tag, dialog);
    }

    @Override
    public void displayMessage(@NonNull String tag) {
        final FeedbackDialog dialog = FeedbackDialog.companion.newInstance();
        dialog.show(getSupportFragmentManager(), tag);
        BasePresenter presenter = getUiEventHandler();
        if (presenter != null) presenter.onDialogTag(tag, dialog);
    }

    @Override
    public void setDrawerItems(@NonNull List<? extends SidePanelItem> items) {
        final List<DrawerItem> mapped = SidePanelItemMapper.mapItems(items);
        // The adapter is not told which rows changed, so notifyDataSetChanged redraws the whole
        // list.
        drawerAdapter.setItems(mapped);
        drawerAdapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        BasePresenter presenter = getUiEventHandler();
        if (presenter != null) presenter.refresh();
    }

    @Override
    public void onBackPressed() {
        // Any exception thrown below is caught and dropped, so the back press then has no effect.
        try {
            // When getBroadcaster2 returns true the press is consumed and nothing happens.
            // Otherwise the first match wins: a BackPressListener fragment, then an open drawer,
            // then any non-PathFragment asks the presenter to quit, and only a PathFragment
            // reaches default back handling.
            if (!GsApplication.Companion.getInstance().getAdsInteractor().getBroadcaster2()) {
                final Fragment current = getCurrentFragment();
                if (current instanceof BackPressListener) {
                    ((BackPressListener) current).onBackPressed();
                } else if (getMainPresenter()) {
                    closeDrawer();
                } else if (isNotHomeFragment(current)) {
                    BasePresenter presenter = getUiEventHandler();
                    if (presenter != null) presenter.handleAction(MenuAction.QuitApp);
                } else {
                    super.onBackPressed();
                }
            }
        } catch (Exception ignore) {}
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the toggle refresh its indicator for the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before any drawer click, because the observer built below reads this
        // field.
        sidepanelPresenter = getAppModule().getSidePanelPresenter();
        // The layout has to be set before the findViewById calls below can find drawer_layout and
        // drawer_list.
        setContentView(2131427357);
        drawerLayout = findViewById(R.id.drawer_layout);
        ChordAdapter.Observer onItemClick = new ChordAdapter.Observer() {
            @Override
            public void onChordSelected(int id) {
                sidepanelPresenter.onMenuItemClicked(id);
            }
        };
        drawerAdapter = new ChordAdapter(this, onItemClick);
        RecyclerView mMenuItemsView = findViewById(R.id.drawer_list);
        mMenuItemsView.setLayoutManager(new LinearLayoutManager(this));
        mMenuItemsView.setAdapter(drawerAdapter);
        TypedValue typedValue = new TypedValue();
        // One resolved resource id serves as both the open and the close content description for
        // the toggle.
        getTheme().resolveAttribute(2130903275, typedValue, true);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, typedValue.resourceId, typedValue.resourceId) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Dismisses any soft keyboard still showing once the drawer has opened.
                UiExtensionsKt.hideSoftKeyboard(MainActivity.this);
            }
        };
        // As a drawer listener the toggle updates its home indicator while the drawer moves.
        drawerLayout.addDrawerListener(drawerToggle);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //noinspection ConstantConditions
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home item first; every other item goes to the base class.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after state restore so the indicator matches the drawer's restored open or closed
        // state.
        drawerToggle.syncState();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        BasePresenter presenter = getUiEventHandler();
        // Each resume refreshes the current presenter, if any, and rebuilds the options menu.
        if (presenter != null) presenter.refresh();
        invalidateOptionsMenu();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up button toggles the drawer, and the event is always reported as handled.
        if (getMainPresenter()) {
            closeDrawer();
        }
        else {
            openDrawer();
        }
        return true;
    }

    /** A settings row that holds a screen of its own opens it in ActionActivity, as ActionActivity does. */
    @Override
    public boolean onPreferenceStartScreen(PreferenceFragmentCompat caller, PreferenceScreen pref) {
        // The preference key is mapped to a ScreenType by fromLabel; returning true stops the
        // fragment from opening the screen itself.
        startActivity(ActionActivity.IntentFactory.createKeyIntent(this, ScreenType.lookup.fromLabel(pref.getKey()), null));
        return true;
    }
}
