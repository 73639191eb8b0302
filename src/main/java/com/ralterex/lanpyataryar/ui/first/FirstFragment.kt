/*
 * Shows a list of Prayer records from Firestore in a RecyclerView, at one of two levels chosen by
 * whether the fragment has arguments. createView inflates the layout and wraps it in a binding.
 * setupView then picks the query and the toolbar title. onResume builds a FirestoreRecyclerAdapter
 * over that query and starts it listening, and onPause stops it. Each row hides its child text
 * and, on tap, hands the adapter, fragment, holder, model, position and list to
 * FirstPrayerClickListener.
 */
package com.ralterex.lanpyataryar.ui.first

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.main.binding.CardTextBinding
import app.main.binding.FrameRecyclerSecondBinding
import app.prayer.first.FirstPrayerClickListener
import app.prayer.first.FirstPrayerViewHolder
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.firestore.Query
import com.ralterex.lanpyataryar.R
import com.ralterex.lanpyataryar.base.BaseFragment
import com.ralterex.lanpyataryar.model.Prayer

class FirstFragment : BaseFragment() {

    /**
     * Value matched against the _id field of "lpt_title" when the fragment opens without
     * arguments.
     */
    private val titleId = 1
    @JvmField var titleMode = 1
    private lateinit var binding: FrameRecyclerSecondBinding
    private lateinit var recyclerView: RecyclerView
    private var adapter: FirestoreRecyclerAdapter<Prayer, FirstPrayerViewHolder>? = null
    private var query: Query? = null
    @JvmField var hasLoaded = false

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(R.layout.fragment_first, container, false)

        val id = R.id.first_rvMain
        // Stops with the resource name if the layout lacks first_rvMain, so no binding is built
        // around a missing list.
        val view = rootView.findViewById<RecyclerView>(id) ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )
        // The cast assumes fragment_first has a FrameLayout as its root; any other root throws
        // ClassCastException here.
        val frameLayout = rootView as FrameLayout
        binding = FrameRecyclerSecondBinding(frameLayout, view)
        return binding.frameLayout
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        recyclerView = binding.recyclerView
        val myBundle = arguments
        // No arguments means the top-level list: the query selects the "lpt_title" entries whose
        // _id is 1.
        if (myBundle == null) {
            titleMode = 1
            query = firestore.collection("lpt_title").whereEqualTo("_id", titleId)
            recyclerView.adapter = adapter
            (activity as AppCompatActivity?)!!.supportActionBar!!.title = "ပထမပိုင်း"

        } else {
            titleMode = 2
            // getInt returns 0 when "current_position" is absent, so a missing key queries
            // title_id 0.
            val getTitleId = myBundle.getInt("current_position")
            query = firestore.collection("lpt_a").whereEqualTo("title_id", getTitleId)
            recyclerView.adapter = adapter
            // The cast throws when "setTitle" is absent, so callers that pass arguments must
            // supply both keys.
            val setTitle = arguments?.getString("setTitle") as String
            (activity as AppCompatActivity?)!!.supportActionBar!!.title = setTitle
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the Firestore snapshot listener while the fragment is paused; onResume creates a
        // fresh adapter, so this one is not reused.
        adapter?.stopListening()
    }

    override fun onResume() {
        super.onResume()
        // query is assigned in setupView, which must run before onResume or the non-null assertion
        // throws.
        val options = FirestoreRecyclerOptions.Builder<Prayer>()
            .setQuery(query!!, Prayer::class.java)
            .build()

        adapter = object : FirestoreRecyclerAdapter<Prayer, FirstPrayerViewHolder>(options) {
            override fun onBindViewHolder(
                holder: FirstPrayerViewHolder,
                position: Int,
                model: Prayer
            ) {

                // Rows start with the child text hidden; the click listener receives the holder
                // and can change that.
                holder.childText.visibility = View.GONE
                // Looked up through the hosting activity, so first_rvMain must be in the
                // activity's current view hierarchy or this is null.
                val recyclerView = (context as Activity).findViewById<RecyclerView>(R.id.first_rvMain)
                holder.titleCard.setOnClickListener(
                    FirstPrayerClickListener(
                        this,
                        this@FirstFragment,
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

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstPrayerViewHolder {
                // Bind the item views; the first missing one is reported by its resource name
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_item_fifth, parent, false)
                // missingId always names the view about to be looked up, so the exception reports
                // the first absent one: if cvItemTitle is found but rv_tvItemChild is not, the
                // message names rv_tvItemChild.
                var missingId = R.id.cvItemTitle
                val titleCard = itemView.findViewById<CardView>(R.id.cvItemTitle)
                if (titleCard != null) {
                    missingId = R.id.rv_tvItemChild
                    val childText = itemView.findViewById<MaterialTextView>(R.id.rv_tvItemChild)
                    if (childText != null) {
                        missingId = R.id.rv_tvItemParent
                        val parentText = itemView.findViewById<MaterialTextView>(R.id.rv_tvItemParent)
                        if (parentText != null) {
                            val itemBinding = CardTextBinding(
                                itemView as ConstraintLayout,
                                titleCard,
                                childText,
                                parentText
                            )
                            return FirstPrayerViewHolder(itemBinding)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
                )
            }

            // Called after each snapshot is applied; with zero items the Snackbar shows for 5000
            // ms, because setDuration overrides LENGTH_LONG.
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
        // Listening starts only after the adapter is attached, so the first snapshot fills the
        // list that is already showing.
        adapter!!.startListening()
    }
}
