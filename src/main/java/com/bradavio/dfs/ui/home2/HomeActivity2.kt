package com.bradavio.dfs.ui.home2

import com.bradavio.dfs.ui.DfsAppCompatActivity

/* this is just a dummy class for extending DfsAppCompatActivity */
class HomeActivity2 : DfsAppCompatActivity()
