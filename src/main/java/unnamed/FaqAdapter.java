/*
 * Binds question items from a sortable data source into FAQ rows, each with a question, an
 * optional answer and an optional link button. A row hides its answer or link part when that text
 * is empty. The link is stored as the button's tag, so the single onClick handler on this adapter
 * reads it back and passes it to the FaqLinkListener. That same listener is also given to the
 * MultiSelectAdapter base as its observer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Displays a list of FAQ items.
 */
public final class FaqAdapter
        extends MultiSelectAdapter<QuestionData.QuestionItem, FaqAdapter.FaqViewHolder>
        implements View.OnClickListener {

    public FaqAdapter(
            final Context context,
            final SortableDataSource<QuestionData.QuestionItem> dataSource,
            final FaqLinkListener observer
    ) {
        super(context, dataSource, observer);
        // Kept here as well, so getObserver returns the narrower type that has onLinkClicked.
        listener = observer;
    }

    private final FaqLinkListener listener;

    @Override
    protected void bindItem(final int position, final FaqViewHolder holder) {
        final QuestionData.QuestionItem item = getItem(position);
        holder.getQuestion().setText(item.getQuestion());
        final boolean isEmpty = item.getAnswer().length() == 0;
        if (!isEmpty) {
            holder.getAnswer().setText(item.getAnswer());
            holder.getAnswer().setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so an empty answer takes no space in the row.
            holder.getAnswer().setVisibility(View.GONE);
        }
        final boolean hasLink = item.getLink().length() != 0;
        if (hasLink) {
            holder.getButton().setOnClickListener(this);
            // The tag carries the link to onClick, because one listener serves every row's button.
            holder.getButton().setTag(item.getLink());
            holder.getLinkView().setVisibility(View.VISIBLE);
        } else {
            holder.getLinkView().setVisibility(View.GONE);
        }
    }

    @Override
    protected FaqLinkListener getObserver() {
        return listener;
    }

    @Override
    public long getItemId(final int position) {
        // The id comes from the question text's hash, so items with the same question share an id.
        return getItem(position).getQuestion().hashCode();
    }

    @Override
    public void onClick(final View v) {
        final Object tag = v.getTag();
        // Clicks on views whose tag is not a non-empty String are ignored.
        if ((tag instanceof String ? tag : null) != null) {
            final String link = (String) tag;
            if (link.length() > 0) {
                getObserver().onLinkClicked(link);
            }
        }
    }

    @Override
    public FaqViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        // FAQ item layout
        final View v = getInflater().inflate(2131427448, parent, false);
        return new FaqViewHolder(v);
    }

    public interface FaqLinkListener extends MultiSelectAdapter.MultiSelectObserver {
        void onLinkClicked(final String link);
    }

    public static final class FaqViewHolder extends ItemViewHolder2 {
        public FaqViewHolder(final View view) {
            super(view, null);
            View v = view.findViewById(R.id.question);
            question = (TextView) v;
            v = view.findViewById(R.id.answer);
            answer = (TextView) v;
            v = view.findViewById(R.id.linkToYoutube);
            linkView = v;
            v = view.findViewById(R.id.button);
            button = (ImageButton) v;
        }

        private final TextView question;
        private final TextView answer;
        private final View linkView;
        private final ImageButton button;

        public final TextView getAnswer() {
            return answer;
        }

        public final ImageButton getButton() {
            return button;
        }

        public final View getLinkView() {
            return linkView;
        }

        public final TextView getQuestion() {
            return question;
        }
    }

}
