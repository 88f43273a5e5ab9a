/*
 * Each entry pairs a localized question with an answer and a link string. The list reaches the
 * view only through attachView, which fills the shared data and shows it for views that host data,
 * and sets a localized title for list views. QuestionItem is an immutable row whose equality and
 * hash are based on its fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/**
 * Presenter for a fixed list of questions. The list is rebuilt from getLocalizer() on every attach,
 * and selecting a row has no effect.
 */
public final class QuestionData extends BaseListPresenter<QuestionData.QuestionItem> {
    /**
     * The six entries for questions 12 to 17 carry an empty answer and a link. The ten entries for
     * questions 0 to 11 carry a localized answer, and those built through the five-argument
     * constructor with mask 4 get an empty link. Questions 2 and 6 are absent, and the final row
     * has only empty strings, which makes 17 rows in total.
     */
    private final List<QuestionItem> getQuestions() {
        // A new list is built on every call, so the texts reflect the localizer at the time of
        // each attach.
        return CollectionsKt.listOf(
                new QuestionItem(getLocalizer().getFaqTextQuestion12(), "", "89zgJpDmQUc"),
                new QuestionItem(getLocalizer().getFaqTextQuestion13(), "", "1mOzD-ucJsE"),
                new QuestionItem(getLocalizer().getFaqTextQuestion14(), "", "Efzdczs1cVk"),
                new QuestionItem(getLocalizer().getFaqTextQuestion15(), "", "iqOADJAmpy8"),
                new QuestionItem(getLocalizer().getFaqTextQuestion16(), "", "U5oyLg2c4CQ"),
                new QuestionItem(getLocalizer().getFaqTextQuestion17(), "", "UaVpZgBcpUw"),
                new QuestionItem(getLocalizer().getFaqTextQuestion0(), getLocalizer().getFaqTextAnswer0(), "U7vvVMjpae4"),
                new QuestionItem(getLocalizer().getFaqTextQuestion1(), getLocalizer().getFaqTextAnswer1(), "M7UugPmOskY"),
                new QuestionItem(getLocalizer().getFaqTextQuestion3(), getLocalizer().getFaqTextAnswer3(), null, 4, null),
                new QuestionItem(getLocalizer().getFaqTextQuestion4(), getLocalizer().getFaqTextAnswer4(), "Z4uagVcW3To"),
                new QuestionItem(getLocalizer().getFaqTextQuestion5(), getLocalizer().getFaqTextAnswer5(), null, 4, null),
                new QuestionItem(getLocalizer().getFaqTextQuestion7(), getLocalizer().getFaqTextAnswer7(), null, 4,
                        null),
                new QuestionItem(getLocalizer().getFaqTextQuestion8(), getLocalizer().getFaqTextAnswer8(), null, 4,
                        null),
                new QuestionItem(getLocalizer().getFaqTextQuestion9(), getLocalizer().getFaqTextAnswer9(), null, 4,
                        null),
                new QuestionItem(getLocalizer().getFaqTextQuestion10(), getLocalizer().getFaqTextAnswer10(),
                        "jigHylOjekg"),
                new QuestionItem(getLocalizer().getFaqTextQuestion11(), getLocalizer().getFaqTextAnswer11(), null, 4,
                        null),
                new QuestionItem("", "", null, 4, null));
    }

    public void onSelect(int position) {
    }

    public void attachView(DialogAlerter view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base attach runs before the list is filled and shown.
        super.attachView(view);
        // Only views that host a data source receive the items; any other view is attached without
        // data.
        if (view instanceof DataSourceHost) {
            getData().setItems(getQuestions());
            showList();
        }
        // This check is separate from the one above, so a view that is both a data host and a list
        // view gets both the items and the title.
        if (view instanceof BaseListView) {
            ((BaseListView) view).setTitle(getLocalizer().getRootMenuFaq());
        }
    }

    public QuestionData(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics,
            SongListViewModel dbInteractor) {
        // The arguments reach the base class before the null checks run, because Java requires the
        // super call to come first.
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
    }

    /**
     * Immutable row of question, answer and link. Both constructors end in the three-argument one,
     * so all three fields are non-null.
     */
    public static final class QuestionItem {
        private final String answer;
        private final String link;
        private final String question;

        /**
         * Two rows are equal when all three strings match; areEqual compares with equals and
         * treats two nulls as equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof QuestionItem) {
                    QuestionItem questionItem = (QuestionItem) obj;
                    if (Intrinsics.areEqual(this.question, questionItem.question)
                            && Intrinsics.areEqual(this.answer, questionItem.answer)
                            && Intrinsics.areEqual(this.link, questionItem.link)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Computes (q*31 + a)*31 + l from the field hashes, using 0 for a null field, so rows that
         * are equal also hash equal; a row of three empty strings hashes to 0.
         */
        public int hashCode() {
            String str = this.question;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.answer;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.link;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode2 + i;
        }

        /**
         * Uses the label Row, giving for example Row(question=Q, answer=, link=) for a row with an
         * empty answer and link.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Row(question=");
            sb.append(this.question);
            sb.append(", answer=");
            sb.append(this.answer);
            sb.append(", link=");
            sb.append(this.link);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Each check throws before any field is assigned, so no row ever has a null field.
         */
        public QuestionItem(String question, String answer, String link) {
            Intrinsics.checkNotNullParameter(question, "question");
            Intrinsics.checkNotNullParameter(answer, "answer");
            Intrinsics.checkNotNullParameter(link, "link");
            this.question = question;
            this.answer = answer;
            this.link = link;
        }

        public final String getAnswer() {
            return this.answer;
        }

        public final String getLink() {
            return this.link;
        }

        public final String getQuestion() {
            return this.question;
        }

        /**
         * Default-argument constructor: bit 4 of the mask replaces str3 with an empty link, so (q,
         * a, null, 4, null) gives link "". Without that bit the given link is used and must not be
         * null. Other bits are ignored.
         */
        public QuestionItem(String str, String str2, String str3, int i,
                DefaultConstructorMarker defaultConstructorMarker) {
            this(str, str2, (i & 4) != 0 ? "" : str3);
        }
    }
}
