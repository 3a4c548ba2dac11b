package app.state.list

interface ListAdapter<M : ListItem<*>> : ViewRenderer<ListViewHolder, M>
