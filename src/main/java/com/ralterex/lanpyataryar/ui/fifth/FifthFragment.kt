/*
 * Shows a live Firestore list of Prayer records in one of two modes, chosen by whether the
 * fragment has arguments. setupView picks the mode. With no arguments it queries lpt_title for _id
 * equal to titleId. With arguments it queries lpt_e for the given title_id and sets the action bar
 * title. onResume builds a FirestoreRecyclerAdapter on that query, attaches it and starts
 * listening, and onPause stops listening. Each row shows the prayer title and gets a
 * FifthPrayerClickListener.
 */
package com.ralterex.lanpyataryar.ui.fifth

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.main.binding.FrameRecyclerFifthBinding as FragmentFifthBinding
import app.prayer.fifth.FifthPrayerClickListener
import app.prayer.fifth.FifthPrayerViewHolder as DataViewHolder
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.Query
import com.ralterex.lanpyataryar.R
import com.ralterex.lanpyataryar.base.BaseFragment
import com.ralterex.lanpyataryar.model.Prayer

class FifthFragment : BaseFragment() {

    /**
     * The fixed _id value matched in lpt_title when there are no arguments.
     */
    private val titleId = 5
    /**
     * Set in createView and read by setupView and onDataChanged, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFifthBinding
    private lateinit var recyclerView: RecyclerView
    /**
     * Replaced on every onResume; nullable so onPause skips stopping when none exists yet.
     */
    private var adapter: FirestoreRecyclerAdapter<Prayer, DataViewHolder>? = null
    /**
     * Chosen in setupView; onResume reads it with !!, so it must be set by then.
     */
    private var query: Query? = null
    @JvmField var loaded: Boolean = false
    // 1 while the titles are shown, 2 while the prayers of one title are shown
    @JvmField var stage = 1

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFifthBinding.inflate(inflater, container, false)
        return binding.frameLayout
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        recyclerView = binding.recyclerView

        val args = arguments
        if (args == null) {
            query = firestore.collection("lpt_title").whereEqualTo("_id", titleId)

            recyclerView.adapter = adapter
            (activity as AppCompatActivity?)!!.supportActionBar!!.title = "ပဉ္စမပိုင်း"
            stage = 1
        } else {
            // getInt yields 0 when "current_position" is missing, which would match title_id 0,
            // whereas a missing "setTitle" fails the !! two lines below.
            val title = args.getInt("current_position")
            query = firestore.collection("lpt_e").whereEqualTo("title_id", title)

            recyclerView.adapter = adapter
            (activity as AppCompatActivity?)!!.supportActionBar!!.title = args.getString("setTitle")!!
            stage = 2
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the snapshot listener while paused; the next onResume builds and starts a new
        // adapter.
        adapter?.stopListening()
    }

    override fun onResume() {
        super.onResume()

        // query is set in setupView, which runs before onResume, so the non-null assertion
        // holds here.
        val options = FirestoreRecyclerOptions.Builder<Prayer>().setQuery(query!!, Prayer::class.java)
            .build()

        // A new adapter is built on every resume; the one from setupView is still null at that
        // point, so the list stays empty until this runs.
        adapter = object : FirestoreRecyclerAdapter<Prayer, DataViewHolder>(options) {
            override fun onBindViewHolder(holder: DataViewHolder, position: Int, model: Prayer) {
                // childText is hidden at bind time, though its text is still set below.
                holder.childText.visibility = View.GONE
                // Looked up in the host activity, so context must be an Activity whose layout
                // contains fifth_rvMain, else the cast or this non-null type fails.
                val rvMain: RecyclerView = (context as Activity).findViewById(R.id.fifth_rvMain)
                // this is the adapter itself, handed over with the fragment, holder, model,
                // position and rvMain.
                holder.titleCard.setOnClickListener(
                    FifthPrayerClickListener(
                        this,
                        this@FifthFragment,
                        holder,
                        model,
                        position,
                        rvMain
                    )
                )

                holder.parentText.text = model.prayer_title
                holder.childText.text = model.data
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.rv_item_fourth, parent, false)
                return DataViewHolder(view)
            }

            override fun onDataChanged() {
                // Runs after each snapshot; zero matching documents show a snackbar whose 5000 ms
                // setDuration replaces LENGTH_LONG.
                if (itemCount == 0) {

                    Snackbar.make(binding.frameLayout, R.string.lbl_need_internet_no_data, Snackbar.LENGTH_LONG)
                        .setDuration(5000)
                        .show()
                }
            }
        }

        recyclerView.setHasFixedSize(true)
        recyclerView.hasFixedSize()
        adapter!!.notifyDataSetChanged()
        recyclerView.adapter = adapter
        // Listening starts only after the adapter is attached, and pairs with stopListening in
        // onPause.
        adapter!!.startListening()
    }

}
