package app.main.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ralterex.lanpyataryar.R;

/**
 * Keeps only the first drawer layout; the second and the navigation view are dropped.
 */
public final class DrawerBinding {

    public static DrawerBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent; the root of activity_main is the drawer layout itself.
        View inflate = layoutInflater.inflate(R.layout.activity_main, null, false);
        // The navigation view is required; its absence fails with the resource name in the message.
        NavigationView navigationView = (NavigationView) inflate.findViewById(R.id.nav_view);
        if (navigationView != null) {
            return new DrawerBinding((DrawerLayout) inflate, (DrawerLayout) inflate, navigationView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.nav_view)));
    }

    public final DrawerLayout drawerLayout;

    public DrawerBinding(DrawerLayout drawerLayout2, DrawerLayout drawerLayout3, NavigationView nav) {
        this.drawerLayout = drawerLayout2;
    }
}
