package com.ralterex.lanpyataryar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way its users do: the manifest's launcher activity, under Robolectric, with the
 * Firestore stand-in's sample data (stubs/firestore-sample.json). Prints the toolbar title and the
 * texts on screen and writes target/start.png. Not part of the test run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The launcher activity is taken from the manifest. A manifest without one gives null
        // here, and the next line then fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws if the launcher is not an AppCompatActivity, which getSupportActionBar
        // needs.
        Class<? extends AppCompatActivity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        AppCompatActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Screens.settle();
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        View decor = activity.getWindow().getDecorView();
        for (String text : Screens.texts(decor)) {
            if (!text.isEmpty()) {
                System.out.println("Text: " + text);
            }
        }
        // NATIVE graphics mode makes draw produce real pixels. A decor with zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
