/*
 * Lists the documents of the Firestore collection "pope", one card per document showing the
 * PopeProfile's englishName. setupView stores the query. Each onResume builds a new
 * FirestoreRecyclerAdapter from it, attaches it and starts listening, and onPause stops that
 * listener, so updates arrive only while resumed. Each card gets a PopeItemClickListener built
 * from the adapter, fragment, model and position, and an empty result shows a Snackbar.
 */
package com.ralterex.lanpyataryar.ui.pope

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.binding.CardBinding as RvItemPopeListBinding
import app.main.binding.RecyclerBinding as FragmentPopeListBinding
import app.ui.pope.list.PopeItemClickListener
import app.ui.pope.list.PopeItemHolder as DataViewHolder
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.Query
import com.ralterex.lanpyataryar.R
import com.ralterex.lanpyataryar.base.BaseFragment
import com.ralterex.lanpyataryar.model.PopeProfile

class PopeListFragment : BaseFragment() {
    /**
     * Inflated in createView; setupView needs it, and so does onDataChanged, which uses its root
     * as the Snackbar anchor.
     */
    private lateinit var binding: FragmentPopeListBinding
    private lateinit var recyclerView: RecyclerView
    private var adapter: FirestoreRecyclerAdapter<PopeProfile, DataViewHolder>? = null
    private var query:Query? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPopeListBinding.inflate(inflater,container,false)
        return binding.rootLayout
    }
    override fun setupView(view:View, savedInstanceState: Bundle?) {
        recyclerView = binding.recyclerView
        // Only the query is stored; reading starts when onResume builds options from it.
        query = firestore.collection("pope")
        recyclerView.adapter= this.adapter
    }

    override fun onPause() {
        super.onPause()
        adapter?.stopListening()
    }

    override fun onResume() {
        super.onResume()
        val options = this.query?.let { FirestoreRecyclerOptions.Builder<PopeProfile>().setQuery(it, PopeProfile::class.java).build() }
        adapter = @SuppressLint("NotifyDataSetChanged")
        object : FirestoreRecyclerAdapter<PopeProfile, DataViewHolder>(options as FirestoreRecyclerOptions<PopeProfile>){
            override fun onBindViewHolder(holder: DataViewHolder, position: Int, model: PopeProfile) {
                // A new listener is made on every bind, so a recycled holder always carries the
                // model and position of the row it now shows.
                val listener = PopeItemClickListener(this, this@PopeListFragment, model, position)
                holder.titleCard.setOnClickListener(listener)
                holder.popeNameText.text = model.englishName
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_item_pope_list, parent, false)
                // Binds the inflated row layout to the generated binding class that the holder is
                // built from.
                val binding = RvItemPopeListBinding.bind(view)
                return DataViewHolder(binding)
            }

            // Runs after each snapshot is applied; zero items, such as an empty collection, give a
            // 5000 ms Snackbar in place of the LENGTH_LONG default.
            override fun onDataChanged() {
                if (itemCount == 0) {
                    Snackbar.make(binding.rootLayout, R.string.lbl_need_internet_no_data, Snackbar.LENGTH_LONG).apply {
                        duration = 5000
                    }.show()
                }
            }
        }
        recyclerView.setHasFixedSize(true)
        recyclerView.hasFixedSize()
        (adapter as FirestoreRecyclerAdapter<PopeProfile, DataViewHolder>).notifyDataSetChanged()
        // Swaps in the adapter built above, replacing the previous resume's one, before
        // startListening attaches the Firestore listener.
        recyclerView.adapter = adapter
        (adapter as FirestoreRecyclerAdapter<PopeProfile, DataViewHolder>).startListening()
    }
}
