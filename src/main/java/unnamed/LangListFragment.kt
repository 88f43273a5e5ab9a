/*
 * Fragment that lists languages. The presenter comes from the module, the adapter is an
 * ItemListAdapter with this fragment as click listener, and clicks go to the LanguageListPresenter
 * by position.
 */
package unnamed

class LangListFragment : BaseListFragment<Language>(), PresenterView, ItemListAdapter.OnItemClickListener {

	override fun createPresenter(): Presenter2<Language> {
		return module.createTextListPresenter()
	}

	override fun createListAdapter(dataSource: SectionedList<Language>): ListAdapter {
		// activity!! throws if the fragment is not attached.
		return ItemListAdapter(activity!!, dataSource, this)
	}

	override fun notifyItemChangedAt(position: Int) {
		listAdapter?.notifyItemChanged(position)
	}

	/**
	 * The cast throws ClassCastException unless the base presenter is a LanguageListPresenter.
	 */
	override fun onItemClick(position: Int) {
		(getBasePresenter() as LanguageListPresenter).onLangClicked(position)
	}
}
