package com.obretix.mygicaiptv;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startsAsTheApplicationWithOneComponent() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(App.component(), App.getComponent());
        assertSame(app, App.component().app);
    }
}
