/* Stand-in for the Cocos2d-x engine's native library libMyGame.so that AppActivity loads: empty. */
