package com.bradavio.dfs.sdk.model2;

import java.io.Serializable;

/** Base class for the push content */
public class PushContent implements Serializable {}
