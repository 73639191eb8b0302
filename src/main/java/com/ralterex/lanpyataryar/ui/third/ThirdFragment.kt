/*
 * Shows Prayer documents from Firestore in a RecyclerView, choosing its query from the fragment
 * arguments: without them it reads the "lpt_title" document whose _id equals titleId, with them
 * the "lpt_c" entries whose title_id equals the passed position. setupView prepares the query and
 * action bar title, and onResume builds a new FirestoreRecyclerAdapter over it and starts
 * listening, which onPause stops. Card clicks go to a ThirdPrayerClickListener, and an empty
 * result raises a snackbar.
 */
package com.ralterex.lanpyataryar.ui.third

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.main.binding.FrameRecyclerFourthBinding as FragmentThirdBinding
import app.ui.third.list.ThirdPrayerClickListener
import app.ui.third.list.ThirdPrayerItemHolder as DataViewHolder
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.Query
import com.ralterex.lanpyataryar.R
import com.ralterex.lanpyataryar.base.BaseFragment
import com.ralterex.lanpyataryar.model.Prayer

class ThirdFragment : BaseFragment(){
    private lateinit var binding: FragmentThirdBinding
    private lateinit var recyclerView: RecyclerView
    private var adapter : FirestoreRecyclerAdapter<Prayer, DataViewHolder>? = null
    private var query : Query? = null
    @JvmField var isLoaded = false
    @JvmField var titleMode: Int = 1
    /**
     * Matched against _id in "lpt_title", so the title query finds the document with _id 3.
     */
    private val titleId: Int = 3

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // binding is lateinit, so setupView and onDataChanged depend on this running first.
        binding = FragmentThirdBinding.inflate(inflater, container, false)

        return binding.frameLayout
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        recyclerView = binding.recyclerView

        val bundle = arguments

        // Without arguments the section title is shown, otherwise the entries of the chosen title
        if (bundle == null)
        {

            query = firestore.collection("lpt_title")
                .whereEqualTo("_id",titleId)

            recyclerView.adapter = adapter

            (activity as AppCompatActivity?)!!.supportActionBar!!.title = "တတိယပိုင်း"

            titleMode = 1
        }
        else
        {
            // A missing key gives 0 from getInt; passing 2 selects "lpt_c" documents with title_id
            // 2.
            val current_position = bundle.getInt("current_position")
            query = firestore.collection("lpt_c")
                .whereEqualTo("title_id",current_position)
            recyclerView.adapter = adapter

            // setTitle is required in the arguments, because !! throws when it is missing.
            val setTitle = bundle.getString("setTitle")!!
            (activity as AppCompatActivity?)!!.supportActionBar!!.title = setTitle

            titleMode = 2
        }
    }

    override fun onPause() {
        super.onPause()
        // adapter stays null until the first onResume, hence the safe call.
        adapter?.stopListening()
    }

    override fun onResume() {
        super.onResume()

        val options = query?.let {
            FirestoreRecyclerOptions.Builder<Prayer>()
                .setQuery(it, Prayer::class.java)
                .build()
        }

        // The query is built in setupView, which runs before onResume, so options is set by
        // the time this line is reached.
        adapter = object : FirestoreRecyclerAdapter<Prayer, DataViewHolder>(options!!){

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_item_fourth, parent, false)
                return DataViewHolder(view)
            }

            override fun onBindViewHolder(holder: DataViewHolder, position: Int, model: Prayer) {
                // Each bind hides childText again so a reused holder shows only the title, while
                // its data text is still set.
                holder.childText.visibility = View.GONE
                // The fragment's context is cast to Activity to look up third_rvMain from the
                // activity's views.
                val recyclerView: RecyclerView = (context as Activity).findViewById(R.id.third_rvMain)
                holder.titleCard.setOnClickListener( ThirdPrayerClickListener(this,this@ThirdFragment,holder,model,position,recyclerView))

                val prayer_title = model.prayer_title
                val data = model.data

                holder.parentText.text = prayer_title
                holder.childText.text = data
            }

            override fun onDataChanged() {
                // Called after every snapshot update; an item count of 0 means nothing matched the
                // query.
                if (itemCount == 0) {
                    val snackbar = Snackbar.make(
                        binding.frameLayout, R.string.lbl_need_internet_no_data,
                        Snackbar.LENGTH_LONG
                    )
                    // 5000 ms replaces the LENGTH_LONG duration given to make.
                    snackbar.duration = 5000
                    snackbar.show()
                }

            }
        }

        recyclerView.setHasFixedSize(true)
        recyclerView.hasFixedSize()
        // A new adapter is created on every resume; the old one stopped listening in onPause.
        adapter!!.notifyDataSetChanged()
        recyclerView.adapter = adapter
        // Starts the snapshot listener that fills the list.
        adapter!!.startListening()

    }

}
