// Stands in for the separate 3D cube module's screen, which is not part of this build.
package com.example.cube.rubixcube;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class RubixCubeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setText("3D魔方模块未包含在此版本中");
        setContentView(tv);
    }
}
