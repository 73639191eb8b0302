/*
 * Lists Prayer records from Firestore in a RecyclerView. With no arguments it shows the
 * "lpt_title" entry whose _id is 4; with arguments it shows the "lpt_d" entries for the title_id
 * that was passed. The binding is built in createView and the query and toolbar title in
 * setupView. Every onResume makes a new FirestoreRecyclerAdapter, which listens until onPause.
 * Tapping a row's title card passes the adapter, fragment, holder, model, position and list to
 * FourthPrayerClickListener.
 */
package com.ralterex.lanpyataryar.ui.fourth

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.main.binding.FrameRecyclerThirdBinding
import app.prayer.fourth.FourthPrayerClickListener
import app.prayer.fourth.FourthPrayerViewHolder
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.Query
import com.ralterex.lanpyataryar.R
import com.ralterex.lanpyataryar.base.BaseFragment
import com.ralterex.lanpyataryar.model.Prayer

class FourthFragment : BaseFragment() {

    /**
     * Value matched against "_id" in "lpt_title" for the no-argument case.
     */
    private val titleId = 4
    @JvmField var titleMode = 1
    private lateinit var binding: FrameRecyclerThirdBinding
    private lateinit var recyclerView: RecyclerView
    private var adapter: FirestoreRecyclerAdapter<Prayer, FourthPrayerViewHolder>? = null
    private var query: Query? = null
    @JvmField var hasLoaded = false

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(R.layout.fragment_fourth, container, false)

        val id = R.id.fourth_rvMain
        // Throws with the resource name when fragment_fourth has no fourth_rvMain, so a layout
        // mismatch shows up as soon as the view is inflated.
        val view = rootView.findViewById<RecyclerView>(id) ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )
        // Requires the root of fragment_fourth to be a FrameLayout; otherwise the cast throws.
        val frameLayout = rootView as FrameLayout
        binding = FrameRecyclerThirdBinding(frameLayout, view)
        return binding.frameLayout
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        recyclerView = binding.recyclerView
        val myBundle = arguments
        if (myBundle == null) {
            titleMode = 1
            query = firestore.collection("lpt_title").whereEqualTo("_id", titleId)
            recyclerView.adapter = adapter
            (activity as AppCompatActivity?)!!.supportActionBar!!.title =
                "\u1005\u1010\u102f\u1010\u1039\u1011\u1015\u102d\u102f\u1004\u103a\u1038"

        } else {
            titleMode = 2
            // Defaults to 0 if "current_position" was not put in the arguments.
            val getTitleId = myBundle.getInt("current_position")
            query = firestore.collection("lpt_d").whereEqualTo("title_id", getTitleId)
            recyclerView.adapter = adapter
            // Throws if "setTitle" is missing, so both keys must be passed together.
            val setTitle = arguments?.getString("setTitle") as String
            (activity as AppCompatActivity?)!!.supportActionBar!!.title = setTitle
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes the snapshot listener; the next onResume replaces this adapter entirely.
        adapter?.stopListening()
    }

    override fun onResume() {
        super.onResume()
        // Relies on setupView having assigned query; a null query makes the assertion throw.
        val options = FirestoreRecyclerOptions.Builder<Prayer>()
            .setQuery(query!!, Prayer::class.java)
            .build()

        adapter = object : FirestoreRecyclerAdapter<Prayer, FourthPrayerViewHolder>(options) {
            override fun onBindViewHolder(
                holder: FourthPrayerViewHolder,
                position: Int,
                model: Prayer
            ) {

                holder.childText.visibility = View.GONE
                // Found through the activity, so it is null unless fourth_rvMain is attached to
                // the activity's views.
                val recyclerView = (context as Activity).findViewById<RecyclerView>(R.id.fourth_rvMain)
                holder.titleCard.setOnClickListener(
                    FourthPrayerClickListener(
                        this,
                        this@FourthFragment,
                        holder,
                        model,
                        position,
                        recyclerView
                    )
                )

                val prayerTitle = model.prayer_title
                val prayerData = model.data

                holder.parentText.text = prayerTitle
                holder.childText.text = prayerData
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FourthPrayerViewHolder {
                // No view lookups happen here; the view holder receives the inflated
                // rv_item_fourth view as it is.
                return FourthPrayerViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_item_fourth, parent, false)
                )
            }

            // Runs after every snapshot, so the Snackbar shows again for 5000 ms each time the
            // result set is empty.
            override fun onDataChanged() {
                // No items: the device is likely offline or there is no data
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
        adapter!!.startListening()
    }
}
