/*
 * Shows a news item's text in an alert dialog with three buttons and forwards each button click,
 * the cancel and the dismiss to an optional listener. Factory.newInstance stores the item as a
 * parcel under the arguments key NDF.ANI. The constructor only sets up a lazy that reads the item
 * back on first use, which happens in onCreateDialog once the arguments are attached. Factory is
 * reached through the static factory field.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public final class NewsDialogFragment extends DialogFragment implements
		ActionDialogView {
	/**
	 * Lazy so the arguments are read only when first needed; in the constructor they aren't set
	 * yet.
	 */
	private final Lazy newsItemHolder;
	/**
	 * Kept only in this field and not saved with state, so after re-creation it is null until set
	 * again, and every callback is skipped meanwhile.
	 */
	private ItemListener listener;

	private final NewsItem getNewsItemState() {
		Lazy holder = this.newsItemHolder;
		KProperty property = DEFAULT_KEYS[0];
		return (NewsItem) holder.getValue();
	}

	public ItemListener getListener() {
		return this.listener;
	}

	@Override
	public void setListener(ItemListener listener) {
		this.listener = listener;
	}

	/**
	 * Android follows a cancel with a dismiss, so a cancelled dialog reaches the listener as
	 * onRemoved and then onCreated.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		Intrinsics.checkParameterIsNotNull(dialog, "dialog");
		super.onCancel(dialog);
		ItemListener itemListener = this.getListener();
		if(itemListener != null) {
			itemListener.onRemoved(this);
		}

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = this.getContext();
		// The dialog can only be built while the fragment is attached to a context; otherwise this
		// throws.
		if(context == null) {
			Intrinsics.throwNpe();
		}

		Intrinsics.checkExpressionValueIsNotNull(context, "this.context!!");

		// Positive reports onStarted, neutral onFailed and negative onUpdated; an AlertDialog
		// button also dismisses the dialog, so onCreated follows each of them.
		AlertDialog dialog = (new AlertDialog.Builder(context)).setMessage(this.getNewsItemState().getText()).setPositiveButton(2131689800, new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(DialogInterface dialogInterface, int which) {
				ItemListener itemListener = NewsDialogFragment.this.getListener();
				if(itemListener != null) {
					itemListener.onStarted(NewsDialogFragment.this);
				}

			}
		}).setNeutralButton(2131689799, new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(DialogInterface dialogInterface, int which) {
				ItemListener itemListener = NewsDialogFragment.this.getListener();
				if(itemListener != null) {
					itemListener.onFailed(NewsDialogFragment.this);
				}

			}
		}).setNegativeButton(2131689798, new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(DialogInterface dialogInterface, int which) {
				ItemListener itemListener = NewsDialogFragment.this.getListener();
				if(itemListener != null) {
					itemListener.onUpdated(NewsDialogFragment.this);
				}

			}
		}).create();
		Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(cont…d(this)\n\t\t\t}\n\t\t\t.create()");
		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		Intrinsics.checkParameterIsNotNull(dialog, "dialog");
		super.onDismiss(dialog);
		ItemListener itemListener = this.getListener();
		if(itemListener != null) {
			itemListener.onCreated(this);
		}

	}

	public NewsDialogFragment() {
		final class NewsItemInitializer extends Lambda<NewsItem> implements Producer<NewsItem> {
			NewsItemInitializer() {
				super(0);
			}

			@Override
			public final NewsItem invoke() {
				// Reads back the parcel that Factory.newInstance stored under the same key.
				return ((NewsDataParcel) ArgumentsHelper.getArgument(NewsDialogFragment.this, "NDF.ANI")).getNewsItem();
			}
		}
		this.newsItemHolder = LazyKt.lazy(new NewsItemInitializer());
	}

	static final KProperty[] DEFAULT_KEYS;

	static {
		KProperty[] properties = new KProperty[1];
		PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NewsDialogFragment.class), "newsItem", "getNewsItem()Lru/garrimex/guitarsongs/core/entities/GsNews;");
		Reflection.property1(reference);
		properties[0] = reference;
		DEFAULT_KEYS = properties;
	}

	public static final class Factory {
		public final NewsDialogFragment newInstance(NewsItem newsItem) {
			Intrinsics.checkParameterIsNotNull(newsItem, "newsItem");
			NewsDialogFragment fragment = new NewsDialogFragment();
			Bundle arguments = new Bundle();
			arguments.putParcelable("NDF.ANI", new NewsDataParcel(newsItem));
			fragment.setArguments(arguments);
			return fragment;
		}

		private Factory() {
		}

		public Factory(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}

	/**
	 * Shared entry point for creating instances with their arguments.
	 */
	public static final NewsDialogFragment.Factory factory = new NewsDialogFragment.Factory((DefaultConstructorMarker)null);
}
