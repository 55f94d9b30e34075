/*
 * Declares one operation, setAllIsChangeFalse, for data sources to implement.
 */
package com.bravenex.silexsg8.UI.Base;

public interface BaseDataSource {
    void setAllIsChangeFalse();
}
