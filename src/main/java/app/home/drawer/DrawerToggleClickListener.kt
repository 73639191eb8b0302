/*
 * Opens the host MainActivity's navigation drawer from the start edge whenever the view this
 * listener is attached to is clicked.
 */
package app.home.drawer

import android.view.View
import androidx.core.view.GravityCompat
import com.ralterex.lanpyataryar.MainActivity
import com.ralterex.lanpyataryar.ui.home.HomeFragment

class DrawerToggleClickListener(val homeFragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Needs the fragment attached to a MainActivity whose initialize has already set
        // drawerLayout.
        val mainActivity = homeFragment.activity as MainActivity
        mainActivity.drawerLayout.openDrawer(GravityCompat.START)

    }

}
