package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import ru.garrimex.guitarsongs.GsApplication

/**
 * Lists the user's folders by name.
 */
class FoldersFragment : GsBaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(inflater.context)
        val db = GsApplication.instance.dbInteractor
        Tasks.INSTANCE.executeObservable<Unit, List<GsFolder>>(db.pickWorkerThread(), Unit.INSTANCE,
            Function2<Unit, SongDao, Any?> { _, dao -> dao.getFolders() })
            .subscribe(Converter2 { folders ->
                list.adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, folders.map { it.name })
                Unit.INSTANCE
            })
        return list
    }
}
