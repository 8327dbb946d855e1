// Stands in for Croperino's CroperinoConfig (com.mikelau.croperino): keeps, for the whole process,
// the output image name, the directory under external storage and the raw directory.
package com.mikelau.croperino

class CroperinoConfig(imageName: String, directory: String, rawDirectory: String) {

    init {
        CroperinoConfig.imageName = imageName
        CroperinoConfig.directory = directory
        CroperinoConfig.rawDirectory = rawDirectory
    }

    companion object {
        var imageName = ""
            private set
        var directory = ""
            private set
        var rawDirectory = ""
            private set
    }
}
