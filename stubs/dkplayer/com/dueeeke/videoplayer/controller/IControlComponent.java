// Stand-in for DKPlayer 3.x's com.dueeeke IControlComponent written for this project: the xyz.doikki interface (attach gets xyz.doikki ControlWrapper).
package com.dueeeke.videoplayer.controller;

public interface IControlComponent extends xyz.doikki.videoplayer.controller.IControlComponent {
}
