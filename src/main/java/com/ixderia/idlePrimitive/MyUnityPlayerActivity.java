package com.ixderia.idlePrimitive;

import com.unity3d.player.UnityPlayerActivity;

// The game's base activity: Unity's player activity, as the game starts it.
public class MyUnityPlayerActivity extends UnityPlayerActivity {
}
