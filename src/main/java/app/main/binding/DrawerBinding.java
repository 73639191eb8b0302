package app.main.binding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Keeps only the first drawer layout; the second and the navigation view are dropped.
 */
public final class DrawerBinding {
    public final DrawerLayout drawerLayout;

    public DrawerBinding(DrawerLayout drawerLayout2, DrawerLayout drawerLayout3, NavigationView nav) {
        this.drawerLayout = drawerLayout2;
    }
}
