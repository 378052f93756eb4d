// Stands in for the maker's framework presenter marker interface.
package com.viterbi.common.base;

public interface BasePresenter {
}
