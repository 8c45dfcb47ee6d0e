package com.lanvitor.takephoto;

import java.util.List;

/** Told the local paths of the photos picked or taken (operateSucess) or edited (editSucces). */
public interface OperaterCompleteInf {

    void operateSucess(List<String> images);

    void editSucces(List<String> images);
}
