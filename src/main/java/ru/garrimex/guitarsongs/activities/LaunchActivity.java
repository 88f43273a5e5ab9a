/*
 * Entry screen that turns a launch link into a task id and then opens MainActivity on a fresh
 * task. Empty overrides switch off theming and the background. Only a fresh creation whose intent
 * has data does any work. Success starts MainActivity and finishes; failure just finishes.
 */
package ru.garrimex.guitarsongs.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ru.garrimex.guitarsongs.activities.main.MainActivity;

import unnamed.Converter2;
import unnamed.Intrinsics;
import unnamed.Unit;

public final class LaunchActivity extends BaseGsActivity {
    private boolean launchHandled;

    @Override
    public boolean isPurchased() {
        return launchHandled;
    }


    @Override
    protected void applyTheme() {
    }

    @Override
    protected void applyThemeBackground(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance skips link handling entirely.
        if (savedInstanceState != null)
            return;

        // Обработаем ссылку из запроса и откроем главный экран

        Uri data = getIntent().getData();
        if (data == null)
            return;

        // The data is cleared so that a later read of this intent finds no link to handle.
        getIntent().setData(null);

        getAppModule().getLaunchInteractor().getTaskIdForPath(data.toString())
                .subscribe(new Converter2() {
                    public final void openMain(final int it) {
                        Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
                        // NEW_TASK with CLEAR_TASK clears the existing task, this launch screen
                        // included, before MainActivity starts.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public Object apply(Object p1) {
                        openMain(((Number)p1).intValue());
                        return Unit.INSTANCE;
                    }
                }, new Converter2() {
                public final void onFailure(final Exception it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    finish();
                }

                @Override
                public Object apply(Object p1) {
                    onFailure((Exception)p1);
                    return Unit.INSTANCE;
                }
            });
    }
}
