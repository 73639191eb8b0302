/*
 * Shows the documents of the Firestore collection "jc_g" as a list of question cards whose answers
 * expand on tap. setupView stores the query and sets the action bar title. Each onResume builds a
 * fresh FirestoreRecyclerAdapter from that query, attaches it and starts listening, and onPause
 * stops it, so live updates arrive only while the fragment is resumed. Each bound row hides its
 * answer and gets a JcSevenToggleListener, and an empty result raises a Snackbar.
 */
package com.ralterex.lanpyataryar.ui.jcseven

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.main.binding.JcSevenFragmentBinding as FragmentJcSevenBinding
import app.ui.jcseven.list.JcSevenItemHolder as DataViewHolder
import app.ui.jcseven.list.JcSevenToggleListener
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.Query
import com.ralterex.lanpyataryar.R
import com.ralterex.lanpyataryar.base.BaseFragment
import com.ralterex.lanpyataryar.model.JcDctrine

class JcSevenFragment  : BaseFragment() {

    /**
     * Set in createView and read by setupView and the adapter, so createView must run first or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentJcSevenBinding
    lateinit var recyclerView: RecyclerView
    var adapter:FirestoreRecyclerAdapter<JcDctrine, DataViewHolder>?=null
    var query: Query?=null
    @JvmField var isReady:Boolean=false
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentJcSevenBinding.inflate(inflater,container,false)
        return binding.rootLayout
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        recyclerView = binding.recyclerView
        // Only the query is kept here; no data is read until onResume wraps it in adapter options
        // and starts listening.
        query = firestore.collection("jc_g")
        recyclerView.adapter= this.adapter
        (activity as AppCompatActivity?)!!.supportActionBar!!.title="\u1014\u1031\u1037\u1005\u1009\u103a\u101c\u102d\u102f\u1000\u103a\u1014\u102c\u1021\u1015\u103a\u101e\u1031\u102c \u1000\u103b\u1004\u103a\u1037\u1011\u102f\u1036\u1038\u1019\u103b\u102c\u1038"
    }

    /**
     * Stops the snapshot listener of the current adapter; the ?. makes this do nothing if no
     * adapter was built yet.
     */
    override fun onPause() {
        super.onPause()
        adapter?.stopListening()
    }

    override fun onResume() {
        super.onResume()
        val options = this.query?.let { FirestoreRecyclerOptions.Builder<JcDctrine>().setQuery(it,JcDctrine::class.java).build() }
        adapter = @SuppressLint("NotifyDataSetChanged")
        object : FirestoreRecyclerAdapter<JcDctrine, DataViewHolder>(options as FirestoreRecyclerOptions<JcDctrine>){
            override fun onBindViewHolder(
                holder: DataViewHolder, position: Int,
                model: JcDctrine
            ) {
                // Answers start collapsed
                holder.childText.visibility = View.GONE
                // Looks up the list by id in the host activity and passes it to the card's toggle
                // listener, together with this adapter, the fragment, the holder and its position.
                val view: RecyclerView = (context as Activity).findViewById(R.id.jcSevenRvMain)
                holder.titleCard.setOnClickListener(JcSevenToggleListener(this,this@JcSevenFragment,holder,position,view))
                val question = model.question
                val answer = model.answer
                holder.parentText.text = question
                holder.childText.text = answer
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.ri_jc_seven, parent, false)
                return DataViewHolder(view)
            }

            // FirebaseUI calls this after each snapshot is applied; with zero items, for example
            // an empty collection, a Snackbar shows for 5000 ms instead of the LENGTH_LONG
            // default.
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
        (adapter as FirestoreRecyclerAdapter<JcDctrine, DataViewHolder>).notifyDataSetChanged()
        // The new adapter replaces the one from the previous resume before startListening attaches
        // its Firestore listener.
        recyclerView.adapter = adapter
        (adapter as FirestoreRecyclerAdapter<JcDctrine, DataViewHolder>).startListening()
    }
}
