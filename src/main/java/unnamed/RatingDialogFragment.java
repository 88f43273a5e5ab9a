/*
 * Dialog that lets the user rate a song with a RatingBar and reports the result to an
 * ActionListener. newInstance stores the song in the arguments, and getSong reads it back each
 * time it is needed. Saving calls onItemAction with the bar value scaled by ten, and every
 * dismissal then calls onItemClick. Both look up the listener when they fire, so one set after
 * creation is still used.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public final class RatingDialogFragment extends DialogFragment implements ListenerSource {
	public static final Factory Companion = new Factory(null);

	/**
	 * Set from outside through ListenerSource; while it is null, no callbacks fire.
	 */
	private ActionListener listener;
	/**
	 * Holds the song's stored rating on first creation, or the value saved under SRDF.R after
	 * recreation, and is written back in onSaveInstanceState.
	 */
	private int rating;

	private final GsSong getSong() {
		// Arguments set by newInstance hold a ParcelableSession under SRDF.S; requireArguments
		// throws if no arguments were set.
		Object argument = requireArguments().getParcelable("SRDF.S");
		return ((ParcelableSession)argument).getSong();
	}

	public ActionListener getListener() {
		return this.listener;
	}

	@Override
	public void setListener(ActionListener l) {
		this.listener = l;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = getContext();
		if (context == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		Intrinsics.checkExpressionValueIsNotNull(context, "this.context!!");
		this.rating = savedInstanceState == null ? getSong().getSed().getRating() : savedInstanceState.getInt("SRDF.R");
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_rating, (ViewGroup)getView(), false);
		RatingBar ratingBar = (RatingBar)view.findViewById(R.id.ratingBar);
		Intrinsics.checkExpressionValueIsNotNull(ratingBar, "ratingBar");
		// Stored ratings are tenths of a star: 35 shows as 3.5, and 1035 also shows as 3.5 after
		// normalizeRating.
		ratingBar.setRating((float)normalizeRating(getSong()) / 10.0f);
		AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setPositiveButton(R.string.btSave, (DialogInterface.OnClickListener)(dialogInterface, i) -> {
			ActionListener listener = RatingDialogFragment.this.getListener();
			if (listener != null) {
				RatingDialogFragment fragment = RatingDialogFragment.this;
				GsSong song = fragment.getSong();
				Intrinsics.checkExpressionValueIsNotNull(ratingBar, "ratingBar");
				// Converted back to tenths with truncation, so 3.5 stars is sent as 35.
				listener.onItemAction(fragment, song, (int)(ratingBar.getRating() * 10.0f));
			}
		}).setNegativeButton(R.string.btCancel, (DialogInterface.OnClickListener)null).create();
		Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(cont\u2026ancel, null)\n\t\t\t.create()");
		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		// Dismiss also runs after Save, so a listener hears onItemClick after onItemAction.
		Intrinsics.checkParameterIsNotNull(dialogInterface, "dialog");
		super.onDismiss(dialogInterface);
		ActionListener listener = RatingDialogFragment.this.getListener();
		if (listener != null) {
			listener.onItemClick(this);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		Intrinsics.checkParameterIsNotNull(outState, "outState");
		super.onSaveInstanceState(outState);
		outState.putInt("SRDF.R", rating);
	}

	// Values above 1000 carry an offset of 1000 that is stripped here.
	private final int normalizeRating(GsSong song) {
		int value = song.getSed().getRating();
		return value > 1000 ? value - 1000 : value;
	}

	public static final class Factory {
		private Factory() {
		}

		public Factory(DefaultConstructorMarker marker) {
			this();
		}

		public final RatingDialogFragment newInstance(GsSong song) {
			Intrinsics.checkParameterIsNotNull(song, "song");
			RatingDialogFragment fragment = new RatingDialogFragment();
			Bundle bundle = new Bundle();
			bundle.putParcelable("SRDF.S", new ParcelableSession(song));
			fragment.setArguments(bundle);
			return fragment;
		}
	}
}
