/*
 * Shows a confirmation AlertDialog whose title, message, up to three buttons and cancelability
 * come from the fragment's argument Bundle. Factory.newInstance writes that Bundle, and one Lazy
 * supplier per value reads it back. Keeping the values in arguments rather than fields means the
 * framework restores them when it recreates the fragment. onCreateDialog assembles the dialog from
 * those values, and each click or dismissal is forwarded to the FileDialogListener given to
 * showResult. close dismisses through the DialogFragment itself.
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

public final class ConfirmDialogFragment extends DialogFragment implements ClosableDialogView
{
    /**
     * Each Lazy runs its supplier on the first read and caches the result. The Bundle is therefore
     * read at most once per value, and later changes to the arguments are not seen.
     */
    private final Lazy title;
    private final Lazy message;
    private final Lazy positiveButtonText;
    private final Lazy neutralButtonText;
    private final Lazy negativeButtonText;
    private final Lazy canCancel;
    /**
     * Built in the static block in getter order, from index 0 for title to 5 for canCancel. Each
     * getter loads its entry but reads only its Lazy.
     */
    static final KProperty[] properties;
    /**
     * Set only through showResult and not kept in the arguments, so a recreated fragment has no
     * listener until showResult is called again.
     */
    private FileDialogListener listener;
    public static final ConfirmDialogFragment.Factory Companion;

    /**
     * Null when newInstance got no title; onCreateDialog then leaves the title unset.
     */
    private final String getTitle()
    {
        Lazy holder = this.title;
        KProperty property = properties[0];
        return (String)holder.getValue();
    }

    private final String getMessage()
    {
        Lazy holder = this.message;
        KProperty property = properties[1];
        return (String)holder.getValue();
    }

    private final String getPositiveButtonText()
    {
        Lazy holder = this.positiveButtonText;
        KProperty property = properties[2];
        return (String)holder.getValue();
    }

    private final String getNeutralButtonText()
    {
        Lazy holder = this.neutralButtonText;
        KProperty property = properties[3];
        return (String)holder.getValue();
    }

    private final String getNegativeButtonText()
    {
        Lazy holder = this.negativeButtonText;
        KProperty property = properties[4];
        return (String)holder.getValue();
    }

    private final boolean getCanCancel()
    {
        Lazy holder = this.canCancel;
        KProperty property = properties[5];
        return ((Boolean)holder.getValue()).booleanValue();
    }

    public FileDialogListener getListener()
    {
        return this.listener;
    }

    /**
     * Replaces any earlier listener. Every callback reads this field when it fires, so a listener
     * set after the dialog is built still gets clicks and the dismissal.
     */
    @Override
    public void showResult(FileDialogListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void close()
    {
        this.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // getContext is null when the fragment isn't attached to a host. That case goes to
        // Intrinsics.throwNpe instead of building the dialog.
        Context context = this.getContext();
        if(context == null)
        {
            Intrinsics.throwNpe();
        }

        AlertDialog.Builder builder = (new AlertDialog.Builder(context)).setMessage(this.getMessage()).setCancelable(this.getCanCancel());
        String text = this.getTitle();
        if(text != null)
        {
            builder.setTitle(text);
        }

        // Each button is added only for non-null text. For example, newInstance(null, "Delete?",
        // "Yes", "No", null, true) yields no title, a positive "Yes", a negative "No" and no
        // neutral button.
        text = this.getPositiveButtonText();
        if(text != null)
        {
            builder.setPositiveButton(text, new ConfirmDialogFragment.PositiveButtonClickListener(this));
        }

        text = this.getNeutralButtonText();
        if(text != null)
        {
            builder.setNeutralButton(text, new ConfirmDialogFragment.NeutralButtonClickListener(this));
        }

        text = this.getNegativeButtonText();
        if(text != null)
        {
            builder.setNegativeButton(text, new ConfirmDialogFragment.NegativeButtonClickListener(this));
        }

        // DialogFragment applies its own cancelable flag to the dialog, overriding the builder's,
        // so the fragment is set from the same value.
        this.setCancelable(this.getCanCancel());
        AlertDialog dialog = builder.create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "builder.create()");
        // This is a separate flag on the dialog. With canCancel false, neither back nor an outside
        // touch closes the dialog, which leaves the buttons or close.
        dialog.setCanceledOnTouchOutside(this.getCanCancel());
        return dialog;
    }

    /**
     * Runs for every dismissal: a button, back, an outside touch or close. A button click
     * therefore reaches the listener twice, first through its own callback and then through
     * onDialogDismissed.
     */
    @Override
    public void onDismiss(DialogInterface dialog)
    {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        super.onDismiss(dialog);
        FileDialogListener listener = this.getListener();
        if(listener != null)
        {
            listener.onDialogDismissed(this);
        }

    }

    /**
     * Fills properties in getter order and creates the Companion factory, so both are ready before
     * any instance exists.
     */
    static
    {
        KProperty[] propertyArray = new KProperty[6];
        PropertyReference1Impl titleProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmDialogFragment.class), "title", "getTitle()Ljava/lang/String;");
        Reflection.property1(titleProperty);
        propertyArray[0] = titleProperty;
        PropertyReference1Impl messageProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmDialogFragment.class), "message", "getMessage()Ljava/lang/String;");
        Reflection.property1(messageProperty);
        propertyArray[1] = messageProperty;
        PropertyReference1Impl positiveButtonTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmDialogFragment.class), "positiveButtonText", "getPositiveButtonText()Ljava/lang/String;");
        Reflection.property1(positiveButtonTextProperty);
        propertyArray[2] = positiveButtonTextProperty;
        PropertyReference1Impl neutralButtonTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmDialogFragment.class), "neutralButtonText", "getNeutralButtonText()Ljava/lang/String;");
        Reflection.property1(neutralButtonTextProperty);
        propertyArray[3] = neutralButtonTextProperty;
        PropertyReference1Impl negativeButtonTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmDialogFragment.class), "negativeButtonText", "getNegativeButtonText()Ljava/lang/String;");
        Reflection.property1(negativeButtonTextProperty);
        propertyArray[4] = negativeButtonTextProperty;
        PropertyReference1Impl canCancelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmDialogFragment.class), "canCancel", "getCanCancel()Z");
        Reflection.property1(canCancelProperty);
        propertyArray[5] = canCancelProperty;
        properties = propertyArray;
        Companion = new ConfirmDialogFragment.Factory(null);
    }

    /**
     * Only wires each Lazy to its supplier. Nothing is read here, because newInstance sets the
     * arguments after construction.
     */
    public ConfirmDialogFragment()
    {
        this.title = LazyKt.lazy(new ConfirmDialogFragment.TitleSupplier());
        this.message = LazyKt.lazy(new ConfirmDialogFragment.MessageSupplier());
        this.positiveButtonText = LazyKt.lazy(new ConfirmDialogFragment.PositiveTextSupplier());
        this.neutralButtonText = LazyKt.lazy(new ConfirmDialogFragment.NeutralTextSupplier());
        this.negativeButtonText = LazyKt.lazy(new ConfirmDialogFragment.NegativeTextSupplier());
        this.canCancel = LazyKt.lazy(new ConfirmDialogFragment.CancelableSupplier());
    }

    /**
     * Static nested, so it holds the fragment in an explicit field. The positive button reports
     * through onDialogShown.
     */
    private static final class PositiveButtonClickListener implements android.content.DialogInterface.OnClickListener
    {
        @Override
        public void onClick(DialogInterface dialogInterface, int i)
        {
            FileDialogListener listener = this.fragment.getListener();
            if(listener != null)
            {
                listener.onDialogShown(this.fragment);
            }

        }

        PositiveButtonClickListener(ConfirmDialogFragment fragment)
        {
            this.fragment = fragment;
        }

        final ConfirmDialogFragment fragment;
    }

    /**
     * The message is the one text read with requireString rather than getString, and the one
     * argument newInstance passes to checkParameterIsNotNull.
     */
    private final class MessageSupplier extends Lambda<String> implements Producer<String>
    {
        MessageSupplier()
        {
            super(0);
        }

        @Override
        public final String invoke()
        {
            return ArgumentsHelper.requireString(ConfirmDialogFragment.this, "ADF.M");
        }
    }

    /**
     * The title is optional; whatever getString returns for it feeds the null check in
     * onCreateDialog.
     */
    private final class TitleSupplier extends Lambda<String> implements Producer<String>
    {
        TitleSupplier()
        {
            super(0);
        }

        @Override
        public final String invoke()
        {
            return ArgumentsHelper.getString(ConfirmDialogFragment.this, "ADF.T");
        }
    }

    /**
     * Reached through Companion. Packs every dialog setting into a fresh Bundle under the "ADF."
     * keys that the suppliers read back.
     */
    public static final class Factory
    {
        /**
         * Parameter order is positive, negative, neutral, unlike the positive, neutral, negative
         * order in which onCreateDialog adds buttons. Swapping two arguments swaps the button
         * labels.
         */
        public final ConfirmDialogFragment newInstance(String title, String message, String positiveButtonText, String negativeButtonText, String neutralButtonText, boolean canCancel)
        {
            Intrinsics.checkParameterIsNotNull(message, "message");
            ConfirmDialogFragment fragment = new ConfirmDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("ADF.T", title);
            arguments.putString("ADF.M", message);
            arguments.putString("ADF.PB", positiveButtonText);
            arguments.putString("ADF.NGB", negativeButtonText);
            arguments.putString("ADF.NUB", neutralButtonText);
            arguments.putBoolean("ADF.CC", canCancel);
            // Arguments must be set before the fragment first reads a value, because each Lazy
            // caches whatever it sees then.
            fragment.setArguments(arguments);
            return fragment;
        }

        private Factory()
        {
        }

        /**
         * Kotlin's synthetic-constructor form; the static block calls it with null.
         */
        public Factory(DefaultConstructorMarker constructorMarker)
        {
            this();
        }
    }

    /**
     * Neutral clicks report through onDialogAttached, read from the listener at click time.
     */
    private static final class NeutralButtonClickListener implements android.content.DialogInterface.OnClickListener
    {
        @Override
        public void onClick(DialogInterface dialogInterface, int i)
        {
            FileDialogListener listener = this.fragment.getListener();
            if(listener != null)
            {
                listener.onDialogAttached(this.fragment);
            }

        }

        NeutralButtonClickListener(ConfirmDialogFragment fragment)
        {
            this.fragment = fragment;
        }

        final ConfirmDialogFragment fragment;
    }

    /**
     * Unboxed in getCanCancel, which onCreateDialog calls three times. The Lazy keeps that to one
     * argument read.
     */
    private final class CancelableSupplier extends Lambda<Boolean> implements Producer<Boolean>
    {
        @Override
        public final Boolean invoke()
        {
            return ArgumentsHelper.getBoolean(ConfirmDialogFragment.this, "ADF.CC");
        }

        CancelableSupplier()
        {
            super(0);
        }
    }

    /**
     * Null text means no positive button.
     */
    private final class PositiveTextSupplier extends Lambda<String> implements Producer<String>
    {
        PositiveTextSupplier()
        {
            super(0);
        }

        @Override
        public final String invoke()
        {
            return ArgumentsHelper.getString(ConfirmDialogFragment.this, "ADF.PB");
        }
    }

    /**
     * Null text means no negative button.
     */
    private final class NegativeTextSupplier extends Lambda<String> implements Producer<String>
    {
        NegativeTextSupplier()
        {
            super(0);
        }

        @Override
        public final String invoke()
        {
            return ArgumentsHelper.getString(ConfirmDialogFragment.this, "ADF.NGB");
        }
    }

    /**
     * Negative clicks report through onDialogDetached, read from the listener at click time.
     */
    private static final class NegativeButtonClickListener implements android.content.DialogInterface.OnClickListener
    {
        @Override
        public void onClick(DialogInterface dialogInterface, int i)
        {
            FileDialogListener listener = this.fragment.getListener();
            if(listener != null)
            {
                listener.onDialogDetached(this.fragment);
            }

        }

        NegativeButtonClickListener(ConfirmDialogFragment fragment)
        {
            this.fragment = fragment;
        }

        final ConfirmDialogFragment fragment;
    }

    /**
     * Null text means no neutral button.
     */
    private final class NeutralTextSupplier extends Lambda<String> implements Producer<String>
    {
        NeutralTextSupplier()
        {
            super(0);
        }

        @Override
        public final String invoke()
        {
            return ArgumentsHelper.getString(ConfirmDialogFragment.this, "ADF.NUB");
        }
    }
}
