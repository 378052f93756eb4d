// Stands in for the ad service's page tags.
package com.viterbi.basecore;

public enum PageTag {ONE, TWO, THREE, MY}
