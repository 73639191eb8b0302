package com.ralterex.lanpyataryar

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.ralterex.lanpyataryar.helper.DialogSettings

import app.main.NavDrawerListener
import app.main.UpdateCheckListener
import app.main.base.BaseScreenActivity
import app.main.binding.DrawerBinding
import app.analytics.ScreenTracker

class MainActivity : BaseScreenActivity(), DialogSettings.SettingsListener {

    // Declare Objects

    lateinit var drawerLayout: DrawerLayout

    lateinit var appBarConfiguration: AppBarConfiguration

    lateinit var pref: SharedPreferences

    // View binding for the activity_main layout
    lateinit var binding: DrawerBinding

    private lateinit var navController: NavController

    private lateinit var navOptions: NavOptions

    // Declare constants
    val modeFlag = 1

    val updateRequestCode = 100

    override fun onSupportNavigateUp(): Boolean {

        val navController = findNavController(R.id.nav_host_fragment)

        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun createContentView(): View {

        // Load Drawer Layout Binding
        binding = DrawerBinding.inflate(layoutInflater)
        return binding.drawerLayout

    }

    override fun initialize(savedInstanceState: Bundle?) {

        pref = application.getSharedPreferences("Transport", Context.MODE_PRIVATE)

        setSupportActionBar(findViewById(R.id.toolbar))
        drawerLayout = findViewById(R.id.drawer_layout)
        val navigationView: NavigationView = findViewById(R.id.nav_view)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        navController = navHostFragment.navController

        val navBuilder = NavOptions.Builder()
        // Navigating with these options pops back to nav_home while keeping it, so the back stack
        // never grows past home plus one screen.
        navOptions = navBuilder.setPopUpTo(R.id.nav_home, false).build()


        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(R.id.nav_home, R.id.nav_first, R.id.nav_second,
                R.id.nav_third, R.id.nav_fourth, R.id.nav_fifth, R.id.nav_about,
                R.id.nav_jc_seven, R.id.nav_pope, R.id.nav_share)
                .setOpenableLayout(drawerLayout)
                .setFallbackOnNavigateUpListener { false }
                .build()


        setupActionBarWithNavController(navController, appBarConfiguration)
        navigationView.setupWithNavController(navController)
        // This replaces the item listener set by setupWithNavController, so drawer item navigation
        // depends entirely on NavDrawerListener.
        navigationView.setNavigationItemSelectedListener(NavDrawerListener(this))

        // Apply fontsize choicen in setting dialog
        applyFontSizePref()

        //..........For In-App Update Configuration ................//

        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(baseContext)

        // Returns a task that provides the update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Create a listener that handles the update info.
        val listener = UpdateCheckListener(this, appUpdateManager, appUpdateInfoTask)

        // Check for an update once the info is available.
        appUpdateInfoTask.addOnSuccessListener(listener)


    }

    override fun onSettingsSaved(themeData: String, fontSizeData: String) {

        // Determine the class name of the current instance
        val strName: String = javaClass.name


        // Key (fully qualified ClassName) and value (Logging descriptor, human friendly text).
        // The key is used as the lookup for the Logging text
        val m = mapOf<String, String>(
                ("com.ralterex.lanpyataryar.ui.first.FirstFragment" to "First Part"),
                ("com.ralterex.lanpyataryar.ui.second.SecondFragment" to "Second Part"),
                ("com.ralterex.lanpyataryar.ui.third.ThirdFragment" to "Third Part"),
                ("com.ralterex.lanpyataryar.ui.fourth.FourthFragment" to "Fourth Part"),
                ("com.ralterex.lanpyataryar.ui.fifth.FifthFragment" to "Fifth Part"),
                ("com.ralterex.lanpyataryar.EmulatorActivity" to "Emulator Screen")
        )

        // Only the listed class names map to a label; MainActivity itself is not among them, so
        // this resolves to an empty string here.
        val classname = m[strName] ?: ""

        ScreenTracker.logScreenInfo(applicationContext, classname, "User is editing Settings")

        //----- 3. ThemeName -----//

        when {
            // Only the exact string "Light" selects day mode; any other value, including an empty
            // one, forces night mode.
            themeData == "Light" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            else -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }

        applyFontSizePref()
        // The activity is recreated so the new night mode and the font scale applied just above
        // take effect on the current screen.
        recreate()


    }


    override fun onBackPressed() {

        // A press that closes the drawer does nothing else.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        val x = navController.currentDestination?.id
        // A null destination becomes 1, which never equals nav_home, so it falls through to the
        // default back handling.
        if (x ?: 1 != R.id.nav_home) {
            super.onBackPressed()
        } else {
            AlertDialog.Builder(this).apply {
                setIcon(android.R.drawable.ic_dialog_alert)
                setTitle("God bless you")
                setMessage("Are you sure you want to close this application?")
                setPositiveButton(
                    "Yes",
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            finish()
                        }
                    }
                )
                setNegativeButton(
                    "No",
                   null )
            }.create()
            .                show()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        return when (item.itemId) {
            R.id.action_settings -> {
                val fragmentManager = supportFragmentManager
                val newFragment = DialogSettings()

                val bundle = Bundle()
                bundle.putString("title", "Some Title")
                // set Fragmentclass Arguments
                newFragment.arguments = bundle

                try {
                    // Showing the dialog can throw if the state has already been saved; the
                    // failure is printed and the item still counts as handled.
                    newFragment.show(fragmentManager, newFragment.dialogTag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                true
            }
            R.id.action_about -> {

                navController.navigate(R.id.nav_about, null, navOptions, null)
                true
            }
            else -> {
                // let the system handle all other menu item selections.
                // so we don't implement/handle a menu item listener.
                super.onOptionsItemSelected(item)
            }
        }
    }

    // function to apply font scale
    fun applyFontScale(configuration: Configuration, fontScale: Float) {


        // apply scaling factor based on previously set fontscale
        configuration.fontScale = fontScale

        // update resources with new scaling factor
        val resources: Resources = resources

        val metrics: DisplayMetrics = resources.displayMetrics

        // needed for screen density scaling
        val wm: WindowManager =
            getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // This refills the resources' own metrics object in place, resetting density before
        // scaledDensity is derived from it.
        wm.defaultDisplay.getMetrics(metrics)

        // Text sizes in sp are scaled by scaledDensity, so it is recomputed from density; for
        // example, density 2.0 with "Large" (1.20) gives 2.4.
        metrics.scaledDensity = configuration.fontScale * metrics.density

        // The returned context is discarded; the font scale takes hold through the mutated
        // configuration and metrics above.
        baseContext.createConfigurationContext(configuration)


    }


    // retrieve the stored value and apply
    fun applyFontSizePref() {
        // A missing key yields null, which falls into the default branch and gives a scale of 1.0.
        val fontSizeValue = pref.getString("fontSize", null)

        var fontsize = 1f

        when (fontSizeValue) {
            "Tiny" -> {
                fontsize = 0.80f
            }
            "Small" -> {
                fontsize = 0.95f
            }
            "Large" -> {
                fontsize = 1.20f
            }
            "Huge" -> {
                fontsize = 1.45f
            }
            else -> {
                // medium is default
                fontsize = 1.0f
            }

        }


        val resources = this.resources

        val configuration = resources.configuration

        applyFontScale(configuration, fontsize)

    }


    // Listener for In-App Update
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes are returned early without reaching the superclass
        // handler.
        if (updateRequestCode != requestCode) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            Toast.makeText(baseContext, R.string.update_success, Toast.LENGTH_SHORT).show()
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled update opens the store page; the web URL is used when no app can handle
            // the market scheme.
            val url = "market://details?id=$packageName"
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                startActivity(i)
            } catch (ex: ActivityNotFoundException) {
                // This fallback start is not guarded, so it throws if no browser can handle the
                // link either.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                        "http://play.google.com/store/apps/details?id=$packageName")))
            }
        } else if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
            Toast.makeText(baseContext, R.string.update_fail, Toast.LENGTH_SHORT).show()
        }
        // The superclass is called only for the update request code, after the result has been
        // handled.
        super.onActivityResult(requestCode, resultCode, data)
    }


    companion object Statics {

        @JvmStatic
        fun getNavController(activity: MainActivity): NavController = activity.navController

        @JvmStatic
        fun getNavOptions(activity: MainActivity): NavOptions = activity.navOptions
    }


    }
