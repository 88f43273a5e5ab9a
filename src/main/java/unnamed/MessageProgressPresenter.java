/*
 * Turns task-progress events into one current MessageState and pushes it to a single optional
 * listener. The constructor creates a source through getCreator2().createFileSystem and registers
 * a TaskReceiver on it. Its handler maps ShowMessage to MessageProgress or SilentState and
 * HideMessage to HiddenState, stores the result with setState, then calls the listener.
 * setListener sends the current state at once, so a listener set late still sees the latest event.
 * release hands the same observer back to the source.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class MessageProgressPresenter extends BaseScreenPresenter {
   /**
    * Starts as HiddenState and is replaced on every progress event. It is never null, because
    * setState rejects null.
    */
   private MessageProgressPresenter.MessageState state;
   /**
    * Holds at most one listener. Setting another replaces it, and null stops notifications.
    */
   private MessageProgressPresenter.StateListener listener;
   private final TaskReceiver progressObserver;
   private final RequestHandler progressSource;

   static {
      new MessageProgressPresenter.Companion((DefaultConstructorMarker)null);
   }

   public MessageProgressPresenter(final GsContext gsContext, AppSettings appPreferences, Analytics2 analytics) {
      super(gsContext, appPreferences, analytics);
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
      Intrinsics.checkParameterIsNotNull(analytics, "analytics");
      this.state = (MessageProgressPresenter.MessageState)MessageProgressPresenter.MessageState.HiddenState.INSTANCE;
      this.progressSource = this.getCreator2().createFileSystem(gsContext);
      class ProgressHandler extends Lambda implements Function2 {
         ProgressHandler() {
            super(2);
         }

         public final void invoke(MessageAction type, ScreenData data) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(data, "data");
            MessageProgressPresenter presenter = MessageProgressPresenter.this;
            MessageProgressPresenter.MessageState newState;
            switch(type) {
            case ShowMessage:
               // A missing percent reads as -1 through the default, which skips the suffix below.
               boolean silentMode = data.getBoolean(ExtraKey.SilentMode);
               boolean canCancel = data.getBoolean(ExtraKey.Cancelable);
               String message = data.getString(ExtraKey.Message);
               int percent = data.getInt(ExtraKey.ProgressPercent, -1);
               if (!silentMode) {
                  // Appends the percent only when it is positive and the message has no % sign
                  // yet. For example, "Saving" with 40 becomes "Saving (40%)", while "Saving 40%"
                  // or a percent of 0 is left as it is.
                  if (percent > 0 && !StringsKt.contains$default((CharSequence)message, (CharSequence)"%", false, 2, (Object)null)) {
                     message = message + " (" + percent + "%)";
                  }

                  newState = (MessageProgressPresenter.MessageState)(new MessageProgressPresenter.MessageState.MessageProgress(message, canCancel));
               } else {
                  // Silent mode drops the text and the cancel flag entirely, so listeners only see
                  // the shared SilentState instance.
                  newState = (MessageProgressPresenter.MessageState)MessageProgressPresenter.MessageState.SilentState.INSTANCE;
               }
               break;
            case HideMessage:
               newState = (MessageProgressPresenter.MessageState)MessageProgressPresenter.MessageState.HiddenState.INSTANCE;
               break;
            default:
               // Any MessageAction other than the two handled values ends here with an exception,
               // and the state is left unchanged.
               throw new NoWhenBranchMatchedException();
            }

            // The state is stored before the listener runs, so getBroadcaster2 passes the new
            // value to it.
            presenter.setState(newState);
            MessageProgressPresenter.StateListener stateListener = MessageProgressPresenter.this.getListener();
            if (stateListener != null) {
               stateListener.onStateChanged(MessageProgressPresenter.this.getBroadcaster2());
            }

         }

         @Override
         public Object invoke(Object type, Object data) {
            this.invoke((MessageAction)type, (ScreenData)data);
            return Unit.INSTANCE;
         }
      }

      this.progressObserver = new TaskReceiver((Function2)null, (Function2)(new ProgressHandler()), 1, (DefaultConstructorMarker)null);
      // Registration happens before any listener exists. Events arriving earlier still update the
      // state, which setListener delivers later.
      this.progressSource.handle(this.progressObserver, TaskCategory.TaskProgress);
   }

   public final MessageProgressPresenter.MessageState getBroadcaster2() {
      return this.state;
   }

   public final MessageProgressPresenter.StateListener getListener() {
      return this.listener;
   }

   @Override
   public void release() {
      super.release();
      this.progressSource.handle(this.progressObserver);
   }

   /**
    * Notifies the new listener immediately with the current state. For example, after a
    * HideMessage event a newly set listener receives HiddenState.
    */
   public final void setListener(MessageProgressPresenter.StateListener listener) {
      this.listener = listener;
      MessageProgressPresenter.StateListener current = this.listener;
      if (current != null) {
         current.onStateChanged(this.state);
      }

   }

   /**
    * Only stores the value. Listener notification is done by the progress handler, not here.
    */
   public final void setState(MessageProgressPresenter.MessageState value) {
      Intrinsics.checkParameterIsNotNull(value, "<set-?>");
      this.state = value;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   public interface StateListener {
      void onStateChanged(MessageProgressPresenter.MessageState state);
   }

   /**
    * A closed set of three states. MessageProgress carries text and a cancel flag, while
    * SilentState and HiddenState are singletons compared by identity.
    */
   public abstract static class MessageState {
      private MessageState() {
      }

      public MessageState(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public static final class MessageProgress extends MessageProgressPresenter.MessageState {
         private final boolean canCancel;
         private final String message;

         public MessageProgress(String message, boolean canCancel) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkParameterIsNotNull(message, "message");
            this.message = message;
            this.canCancel = canCancel;
         }

         public final boolean canCancel() {
            return this.canCancel;
         }

         /**
          * Value equality on message and canCancel. For example, two MessageProgress("a", true)
          * are equal.
          */
         @Override
         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof MessageProgressPresenter.MessageState.MessageProgress) {
                  MessageProgressPresenter.MessageState.MessageProgress that = (MessageProgressPresenter.MessageState.MessageProgress)other;
                  if (Intrinsics.areEqual(this.message, that.message) && this.canCancel == that.canCancel) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public final String getMessage() {
            return this.message;
         }

         @Override
         public int hashCode() {
            // The message hash times 31, plus 1 when cancelable or 0 otherwise, which is
            // consistent with equals. "a" with true gives 97 * 31 + 1 = 3008.
            int messageHash;
            if (this.message != null) {
               messageHash = this.message.hashCode();
            } else {
               messageHash = 0;
            }

            int result = messageHash * 31;
            int cancelFlag = this.canCancel ? 1 : 0;
            if (cancelFlag != 0) {
               cancelFlag = 1;
            }

            return result + cancelFlag;
         }

         @Override
         public String toString() {
            return "MessageProgress(message=" + this.message + ", canCancel=" + this.canCancel + ")";
         }
      }

      public static final class SilentState extends MessageProgressPresenter.MessageState {
         /**
          * Sole instance; the private constructor prevents others.
          */
         public static final MessageProgressPresenter.MessageState.SilentState INSTANCE;

         static {
            MessageProgressPresenter.MessageState.SilentState instance = new MessageProgressPresenter.MessageState.SilentState();
            INSTANCE = instance;
         }

         private SilentState() {
            super((DefaultConstructorMarker)null);
         }
      }

      public static final class HiddenState extends MessageProgressPresenter.MessageState {
         public static final MessageProgressPresenter.MessageState.HiddenState INSTANCE;

         static {
            MessageProgressPresenter.MessageState.HiddenState instance = new MessageProgressPresenter.MessageState.HiddenState();
            INSTANCE = instance;
         }

         private HiddenState() {
            super((DefaultConstructorMarker)null);
         }
      }
   }
}
