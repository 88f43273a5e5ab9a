package unnamed

class LangListFragment : FamiliarListFragment<Language>(), PresenterView, ItemListAdapter.ItemListItemClick {

	override fun createPresenter(): ListPresenter<Language> {
		return presenterFactory().createLangListPresenter()
	}

	override fun createListAdapter(dataSource: SectionedList<Language>): BaseItemsAdapter {
		return ItemListAdapter(activity!!, dataSource, this)
	}

	override fun notifyItemChangedAt(position: Int) {
		listAdapter?.notifyItemChanged(position)
	}

	/**
	 * The cast throws ClassCastException unless basePresenter is a LangListPresenter.
	 */
	override fun onItemClick(position: Int) {
		(basePresenter as LangListPresenter).onItemClicked(position)
	}
}
