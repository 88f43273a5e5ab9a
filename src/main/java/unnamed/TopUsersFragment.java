/*
 * Builds a plain ListView in code and fills it only while the fragment is started. onStart
 * subscribes to loadTutorialUsers and onStop disposes the subscription, so the list reloads each
 * time the screen returns. The users list and the adapter's strings are kept in the same order, so
 * a tapped position finds its sender in users.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import ru.garrimex.guitarsongs.GsApplication;

/**
 * The top users tab: the senders with the most songs (SongListViewModel.loadTutorialUsers); a tap
 * opens the songs of that user.
 */
public final class TopUsersFragment extends Fragment {
    /**
     * Runs parallel to the adapter's rows; a click indexes into it by row position.
     */
    private final List<SenderCount> users = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        // Starts empty; rows appear once the first result arrives.
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The router comes from the module built for this fragment, and the profile is
                // opened by sender name alone: the row "sender (12)" opens the user "sender".
                ArgumentsHelper.createModule(TopUsersFragment.this).getMainRouter()
                        .openUserProfile(new User(users.get(position).getSender()));
            }
        });
        return listView;
    }

    @Override
    public void onStart() {
        super.onStart();
        subscription = GsApplication.Companion.getInstance().getDbInteractor().loadTutorialUsers()
                .subscribe(list -> {
                    // Both lists are rebuilt from scratch on every emission, so their positions
                    // stay aligned.
                    users.clear();
                    users.addAll(list);
                    adapter.clear();
                    for (SenderCount user : list) {
                        adapter.add(user.getSender() + " (" + user.getCount() + ")");
                    }
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onStop() {
        // The null check covers a stop with no subscription; clearing the field makes a second
        // onStop do nothing.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        super.onStop();
    }
}
